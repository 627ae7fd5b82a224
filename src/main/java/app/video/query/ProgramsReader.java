package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import f.a.a.i.v.o;

/**
 * Shared single instance. It turns a reader positioned on the programs object into Programs, for
 * DataCompanion.decode.
 */
final class ProgramsReader extends kotlin.d0.d.t<SearchProgramsQuery.Programs> implements kotlin.d0.c.l_2<o, SearchProgramsQuery.Programs> {
    public static final ProgramsReader INSTANCE = new ProgramsReader();

        @Override
        public final SearchProgramsQuery.Programs invoke(o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            return SearchProgramsQuery.Programs.Companion.decode(reader);
        }

        ProgramsReader() {
            super(1);
        }

}
