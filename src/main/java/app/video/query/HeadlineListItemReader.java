/*
 * Reads one element of the featured headline list as a Headline by giving HeadlineReader.INSTANCE
 * to the item reader; FeaturedCompanion.map passes the shared INSTANCE when it reads the headline
 * field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.video.query.HeadlineVideosQuery.Headline;
import kotlin.jvm.internal.Intrinsics;

final class HeadlineListItemReader extends Lambda<Headline> implements Function1<f.a.a.i.v.o.b, Headline> {
    public static final HeadlineListItemReader INSTANCE = new HeadlineListItemReader();

    HeadlineListItemReader() {
        super(1);
    }

    // Each list item is read as a nested object.
    @Override
    public final Headline invoke(f.a.a.i.v.o.b reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.b(HeadlineReader.INSTANCE);
    }
}
