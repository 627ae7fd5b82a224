/*
 * Adapts Lives parsing to a one-argument function; its single shared INSTANCE is passed to the
 * reader inside LivesQuery.Data.Companion.parse and returns what LivesQuery.Lives.Companion.parse
 * builds.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class LivesReader extends Lambda<LivesQuery.Lives> implements Function1<f.a.a.i.v.o, LivesQuery.Lives> {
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
