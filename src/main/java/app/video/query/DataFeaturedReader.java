package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import app.video.query.FeaturedChannelQuery.Featured;

/** Reads the featured section of the response data. */
final class DataFeaturedReader extends kotlin.d0.d.t<Featured> implements kotlin.d0.c.l_2<f.a.a.i.v.o, Featured> {
    /**
     * Stateless shared instance that only forwards the reader to Featured.Companion.parse.
     */
    public static final DataFeaturedReader INSTANCE = new DataFeaturedReader();

    DataFeaturedReader() {
        super(1);
    }

    @Override
    public final Featured invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Featured.Companion.parse(reader);
    }
}
