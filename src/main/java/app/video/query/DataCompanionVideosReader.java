package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function object used by Data.Companion to turn the reader for the videos field into a Videos.
 */
final class DataCompanionVideosReader extends kotlin.d0.d.t<VideosQuery.Videos> implements kotlin.d0.c.l_2<f.a.a.i.v.o, VideosQuery.Videos> {
    public static final DataCompanionVideosReader INSTANCE = new DataCompanionVideosReader();

    @Override
    public final VideosQuery.Videos invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VideosQuery.Videos.Companion.invoke(reader);
    }

    DataCompanionVideosReader() {
        super(1);
    }
}
