/*
 * Adapts a Kotlin one-argument function to the single-method interface d_2, forwarding each value
 * a receives to the function.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CallbackConsumer implements h.a.m.d_2 {
    private final Function1 callback;

    CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object o) {
        // The function's result must be non-null or checkNotNullExpressionValue throws, so a
        // callback that returns null fails here.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(o), "invoke(...)");
    }
}
