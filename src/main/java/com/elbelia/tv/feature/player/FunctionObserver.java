package com.elbelia.tv.feature.player;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer that passes every observed value to the given function.
 */
final class FunctionObserver<T> implements Observer<T> {
    private final Function1<T, Unit> function;

    FunctionObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T data) {
        // Every emitted value, null included, goes straight to the function without filtering or
        // deduplication.
        function.invoke(data);
    }
}
