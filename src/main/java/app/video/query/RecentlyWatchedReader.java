package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.c.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.d0.d.t;

/**
 * Reads one RecentlyWatched. User passes the single INSTANCE to the reader for the recentlyWatched
 * field.
 */
final class RecentlyWatchedReader extends t<RecentQuery.RecentlyWatched> implements l_2<o, RecentQuery.RecentlyWatched> {
    public static final RecentlyWatchedReader INSTANCE = new RecentlyWatchedReader();

    RecentlyWatchedReader() {
        super(1);
    }

    @Override
    public final RecentQuery.RecentlyWatched invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return RecentQuery.RecentlyWatched.Companion.read(reader);
    }
}
