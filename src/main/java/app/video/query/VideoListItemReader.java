/*
 * Function object passed for the videos list that reads each list item as an object through
 * VideoReader.FeaturedVideos and returns the resulting FeaturedVideosQuery.Video.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class VideoListItemReader extends Lambda<FeaturedVideosQuery.Video> implements Function1<f.a.a.i.v.o.b, FeaturedVideosQuery.Video> {
    public static final VideoListItemReader INSTANCE = new VideoListItemReader();

    VideoListItemReader() {
        super(1);
    }

    @Override
    public final FeaturedVideosQuery.Video invoke(f.a.a.i.v.o.b reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.b(VideoReader.FeaturedVideos.INSTANCE);
    }
}
