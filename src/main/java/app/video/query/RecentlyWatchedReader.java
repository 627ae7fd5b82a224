/*
 * Wraps RecentlyWatched.Companion.read as a one-argument function, which User.read passes to
 * reader.d to read the recentlyWatched field.
 */
package app.video.query;

import f.a.a.i.v.o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecentlyWatchedReader extends Lambda<RecentQuery.RecentlyWatched> implements Function1<o, RecentQuery.RecentlyWatched> {
    public static final RecentlyWatchedReader INSTANCE = new RecentlyWatchedReader();

    RecentlyWatchedReader() {
        // Arity 1 matches the single reader parameter of invoke.
        super(1);
    }

    @Override
    public final RecentQuery.RecentlyWatched invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return RecentQuery.RecentlyWatched.Companion.read(reader);
    }
}
