package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Stateless reader that builds one Video from an element's object reader, through
 * Video.Companion.map.
 */
final class VideoReader extends kotlin.d0.d.t implements kotlin.d0.c.l_2<o, FeaturedVideosQuery.Video> {
    public static final VideoReader INSTANCE = new VideoReader();

    VideoReader() {
        super(1);
    }

    @Override
    public final FeaturedVideosQuery.Video invoke(o reader) {
        r.e(reader, "reader");
        return FeaturedVideosQuery.Video.Companion.map(reader);
    }
}
