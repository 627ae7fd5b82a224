/*
 * Nested-object reader that Data.parse passes with the featured field. invoke checks the reader is
 * non-null and returns Featured.Companion.parse on it, so every featured parsing rule lives in
 * Featured.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.FeaturedChannelQuery.Featured;

/** Reads the featured section of the response data. */
final class DataFeaturedReader extends Lambda<Featured> implements Function1<f.a.a.i.v.o, Featured> {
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
