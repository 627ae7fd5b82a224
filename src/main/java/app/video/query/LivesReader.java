package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless adapter from a reader to Lives. Its single INSTANCE is shared by every Data.parse.
 */
final class LivesReader extends kotlin.d0.d.t<LivesQuery.Lives> implements kotlin.d0.c.l_2<f.a.a.i.v.o, LivesQuery.Lives> {
    public static final LivesReader INSTANCE;

    static {
        INSTANCE = new LivesReader();
    }

    LivesReader() {
        super(1);
    }

    @Override
    public final LivesQuery.Lives invoke(final f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return LivesQuery.Lives.Companion.parse(reader);
    }
}
