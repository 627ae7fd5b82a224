package app.video.query;

/**
 * Entry point for parsing a VideoPolling response, returning the root Data.
 */
public final class VideoPollingResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return VideoPollingQuery.Data.Companion.map(responseReader);
    }
}
