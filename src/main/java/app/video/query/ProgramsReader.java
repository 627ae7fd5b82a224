/*
 * Wraps SearchProgramsQuery.Programs.Companion.decode as a one-argument Kotlin function, so that
 * DataCompanion can pass the shared INSTANCE to reader.d when it reads the programs field. A null
 * reader makes checkNotNullParameter throw.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import f.a.a.i.v.o;

final class ProgramsReader extends Lambda<SearchProgramsQuery.Programs> implements Function1<o, SearchProgramsQuery.Programs> {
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
