/*
 * Provides one shared function object that takes a Drawable and does nothing, used by
 * loadAsDrawable as the default failure callback.
 */
package app.extensions;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpDrawableCallback extends Lambda implements Function1 {
    public static final NoOpDrawableCallback instance;

    static {
        instance = new NoOpDrawableCallback();
    }

    NoOpDrawableCallback() {
        super(1);
    }

    public final void consume(Drawable drawable) {}

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast, but a non-Drawable argument throws ClassCastException.
        consume((Drawable) obj);
        return Unit.INSTANCE;
    }
}
