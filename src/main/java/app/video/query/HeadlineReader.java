/*
 * Maps one headline object through Headline.Companion.map; HeadlineListItemReader passes the
 * shared INSTANCE for each list item, so the typename and the GqlWatchable fragment come from one
 * reader.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.video.query.HeadlineVideosQuery.Headline;
import kotlin.jvm.internal.Intrinsics;

final class HeadlineReader extends Lambda<Headline> implements Function1<f.a.a.i.v.o, Headline> {
    public static final HeadlineReader INSTANCE = new HeadlineReader();

    HeadlineReader() {
        super(1);
    }

    @Override
    public final Headline invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Headline.Companion.map(reader);
    }
}
