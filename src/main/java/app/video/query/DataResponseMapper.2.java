package app.video.query;

/**
 * Entry point for the whole response. Parsing always starts at Data, the root of the query.
 */
public final class DataResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return FeaturedChannelQuery.Data.Companion.parse(responseReader);
    }
}
