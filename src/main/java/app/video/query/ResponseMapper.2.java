package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Entry point that turns a whole response into Data through Data.Companion.map.
 */
public final class ResponseMapper implements f.a.a.i.v.m_2<FeaturedVideosQuery.Data> {
    @Override
    public FeaturedVideosQuery.Data a(o responseReader) {
        r.f(responseReader, "responseReader");
        return FeaturedVideosQuery.Data.Companion.map(responseReader);
    }
}
