package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.c.l_2;
import kotlin.d0.d.r;
import kotlin.d0.d.t;

/**
 * Adapts User.Companion.read so it can be passed to reader.d when reading the user field.
 */
final class UserReader extends t<SubscribedProgramsQuery.User> implements l_2<o, SubscribedProgramsQuery.User> {

    /**
     * It is stateless, so every read shares this single instance.
     */
    public static final UserReader INSTANCE = new UserReader();

    UserReader() {
        super(1);
    }

    @Override
    public final SubscribedProgramsQuery.User invoke(o reader) {
        r.e(reader, "reader");
        return SubscribedProgramsQuery.User.Companion.read(reader);
    }
}
