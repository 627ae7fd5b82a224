package app.video.query;

import com.elbelia.tv.fragment.GqlProgramList;

import f.a.a.i.v.o;
import kotlin.d0.c.l_2;
import kotlin.d0.d.r;
import kotlin.d0.d.t;

/**
 * Adapts GqlProgramList.Companion.read so it can be passed to reader.b when reading the program
 * list fragment.
 */
final class GqlProgramListReader extends t<GqlProgramList> implements l_2<o, GqlProgramList> {

    /**
     * It is stateless, so every read shares this single instance.
     */
    public static final GqlProgramListReader INSTANCE = new GqlProgramListReader();

    GqlProgramListReader() {
        super(1);
    }

    @Override
    public final GqlProgramList invoke(o reader) {
        r.e(reader, "reader");
        return GqlProgramList.Companion.read(reader);
    }
}
