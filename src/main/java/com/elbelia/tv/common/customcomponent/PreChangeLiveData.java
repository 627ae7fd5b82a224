package com.elbelia.tv.common.customcomponent;

import androidx.lifecycle.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Live Data that enables listener always call beforeChange callback
 *
 * @property beforeChange the callback to call before value changed
 */
public final class PreChangeLiveData<T> extends q<T> {

    private Function1<? super T, Unit> beforeChange;

    public PreChangeLiveData(Function1<? super T, Unit> beforeValueChanged) {
        super();
        this.beforeChange = beforeValueChanged;
    }

    @Override
    public void l(T value) {
        // Runs before the stored value changes and on every call, even when the value is the same
        // as before.
        beforeChange.invoke(value);
        super.l(value);
    }
}
