/*
 * Subscribes a Kotlin callback through r, which gets both the callback wrapped in CallbackConsumer
 * and an error handler. It returns r's result after a non-null check.
 */
package app.extensions;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {
    public static final <T> h.a.l.b safeSubscribe(h.a.d_2<T> $this$safeSubscribe, Function1<? super T, kotlin.Unit> subscriber) {
        Intrinsics.checkNotNullParameter($this$safeSubscribe, "$this$safeSubscribe");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        h.a.l.b disposable = $this$safeSubscribe.r(new CallbackConsumer(subscriber), new h.a.m.d_2<Throwable>() {
            @Override
            public final void a(Throwable e) {
                // Errors are only logged and printed, not passed on, so the subscriber callback
                // never learns of a failure. The log tag comes from simpleNameOf applied to the
                // receiver.
                Log.e(CommonExtensionKt.simpleNameOf($this$safeSubscribe), "Error " + e);
                e.printStackTrace();
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(subscriber, {\n\u2026.printStackTrace()\n    })");
        return disposable;
    }
}
