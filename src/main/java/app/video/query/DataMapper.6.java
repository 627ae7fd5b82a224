package app.video.query;

import kotlin.d0.d.r;

public final class DataMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        r.f(responseReader, "responseReader");
        // Parsing always starts at the root Data object of the response.
        return HeadlineVideosQuery.Data.Companion.map(responseReader);
    }
}
