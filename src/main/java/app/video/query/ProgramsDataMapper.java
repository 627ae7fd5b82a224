package app.video.query;

import f.a.a.i.v.o;

/**
 * SearchProgramsQuery.c() returns a new mapper on each call. Decoding always starts at the Data
 * root.
 */
public final class ProgramsDataMapper implements f.a.a.i.v.m_2 {
    public ProgramsDataMapper() {
    }

    @Override
    public Object a(o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return SearchProgramsQuery.Data.Companion.decode(responseReader);
    }
}
