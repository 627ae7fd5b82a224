package app.video.query;

import app.video.query.HeadlineVideosQuery.Featured;
import kotlin.d0.d.r;

/**
 * Function wrapper that maps one featured object through Featured.Companion.map.
 */
final class FeaturedReader extends kotlin.d0.d.t<Featured> implements kotlin.d0.c.l_2<f.a.a.i.v.o, Featured> {
    public static final FeaturedReader INSTANCE = new FeaturedReader();

    FeaturedReader() {
        // The 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override
    public final Featured invoke(f.a.a.i.v.o reader) {
        r.e(reader, "reader");
        return Featured.Companion.map(reader);
    }
}
