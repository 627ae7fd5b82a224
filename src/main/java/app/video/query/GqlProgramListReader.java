package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlProgramList;

import f.a.a.i.v.o;

/**
 * Shared single instance. It decodes GqlProgramList for FragmentsCompanion.decode.
 * Adapts GqlProgramList.Companion.invoke so it can be passed to reader.b when reading the program
 * list fragment.
 */
final class GqlProgramListReader extends Lambda<GqlProgramList> implements Function1<o, GqlProgramList> {

    /**
     * It is stateless, so every read shares this single instance.
     */
    public static final GqlProgramListReader INSTANCE = new GqlProgramListReader();

    @Override
    public final GqlProgramList invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlProgramList.Companion.invoke(reader);
    }

    GqlProgramListReader() {
        super(1);
    }

}
