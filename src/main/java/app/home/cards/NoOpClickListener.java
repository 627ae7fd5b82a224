/*
 * Shared do-nothing single-argument callback, used where a Video click listener must be supplied
 * but no action is wanted; it only checks that the video is non-null.
 */
package app.home.cards;

import com.elbelia.tv.model.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpClickListener extends Lambda implements Function1 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public Object invoke(Object obj) {
        handleClick((Video) obj);
        return Unit.INSTANCE;
    }

    NoOpClickListener() {
        super(1);
    }

    public final void handleClick(Video it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
