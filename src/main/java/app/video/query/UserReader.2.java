package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.c.l_2;
import kotlin.d0.d.r;
import kotlin.d0.d.t;

/**
 * Reads one User. The single INSTANCE is passed to the reader for the user field.
 */
final class UserReader extends t<RecentQuery.User> implements l_2<o, RecentQuery.User> {
    public static final UserReader INSTANCE = new UserReader();

    UserReader() {
        super(1);
    }

    @Override
    public final RecentQuery.User invoke(o reader) {
        r.e(reader, "reader");
        return RecentQuery.User.Companion.read(reader);
    }
}
