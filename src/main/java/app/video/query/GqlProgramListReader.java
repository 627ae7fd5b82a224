package app.video.query;

import com.elbelia.tv.fragment.GqlProgramList;

import f.a.a.i.v.o;

/**
 * Shared single instance. It decodes GqlProgramList for FragmentsCompanion.decode.
 */
final class GqlProgramListReader extends kotlin.d0.d.t<GqlProgramList> implements kotlin.d0.c.l_2<o, GqlProgramList> {
    public static final GqlProgramListReader INSTANCE = new GqlProgramListReader();

    @Override
    public final GqlProgramList invoke(o reader) {
        kotlin.d0.d.r.e(reader, "reader");
        return GqlProgramList.Companion.decode(reader);
    }

    GqlProgramListReader() {
        super(1);
    }

}
