package app.video.query;

/**
 * Returned by VideosQuery.c(); maps the whole response into a VideosQuery.Data.
 */
public final class VideosResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return VideosQuery.Data.Companion.invoke(responseReader);
    }
}
