package app.video.query;

/**
 * Entry point for response parsing. It delegates to Data.Companion.map.
 */
public final class LivePollingQueryMapper
implements f.a.a.i.v.m_2<LivePollingQuery.Data> {
    @Override
    public LivePollingQuery.Data a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return LivePollingQuery.Data.Companion.map(responseReader);
    }
}
