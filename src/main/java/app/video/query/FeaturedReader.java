package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Stateless reader for the featured field, shared as one INSTANCE by Data.Companion.map.
 */
final class FeaturedReader extends kotlin.d0.d.t implements kotlin.d0.c.l_2<o, FeaturedVideosQuery.Featured> {
    public static final FeaturedReader INSTANCE = new FeaturedReader();

    FeaturedReader() {
        super(1);
    }

    @Override
    public final FeaturedVideosQuery.Featured invoke(o reader) {
        r.e(reader, "reader");
        return FeaturedVideosQuery.Featured.Companion.map(reader);
    }
}
