/*
 * Decodes a SearchPrograms response by handing the reader to
 * SearchProgramsQuery.Data.Companion.decode; SearchProgramsQuery.c() creates a new one on each
 * call.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import f.a.a.i.v.o;

public final class ProgramsDataMapper implements f.a.a.i.v.m_2 {
    public ProgramsDataMapper() {
    }

    @Override
    public Object a(o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return SearchProgramsQuery.Data.Companion.decode(responseReader);
    }
}
