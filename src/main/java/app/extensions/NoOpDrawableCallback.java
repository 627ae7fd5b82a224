package app.extensions;

import android.graphics.drawable.Drawable;

import kotlin.d0.c.l_2;
import kotlin.d0.d.t;
import kotlin.Unit;

/**
 * Shared callback used as the default onFailed. It ignores the drawable and returns the unit
 * value.
 */
final class NoOpDrawableCallback extends t implements l_2 {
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
        consume((Drawable) obj);
        return Unit.INSTANCE;
    }
}
