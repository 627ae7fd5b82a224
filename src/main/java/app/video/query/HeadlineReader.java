package app.video.query;

import app.video.query.HeadlineVideosQuery.Headline;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function wrapper mapping one headline object, fragment fields included, through
 * Headline.Companion.map.
 */
final class HeadlineReader extends kotlin.d0.d.t<Headline> implements kotlin.d0.c.l_2<f.a.a.i.v.o, Headline> {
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
