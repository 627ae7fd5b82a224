/*
 * Adapts GqlWatchable.Companion.invoke to a one-argument Kotlin function, so the single shared
 * INSTANCE can be passed wherever a function from the reader type to GqlWatchable is needed.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.elbelia.tv.fragment.GqlWatchable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function wrapper that Fragments uses to build a GqlWatchable through GqlWatchable.Companion.invoke.
 */
final class GqlWatchableReader extends Lambda<GqlWatchable> implements Function1<f.a.a.i.v.o, GqlWatchable> {
    public static final GqlWatchableReader INSTANCE = new GqlWatchableReader();

    GqlWatchableReader() {
        super(1);
    }

    @Override
    public final GqlWatchable invoke(f.a.a.i.v.o reader) {
        // A null reader throws here, before it can reach the companion.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlWatchable.Companion.invoke(reader);
    }
}
