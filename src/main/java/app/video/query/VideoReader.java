/*
 * Wraps CommentQueryVideo.Companion.parse as a Kotlin one-argument function that DataParser passes
 * to reader.d, and nests a second wrapper that does the same for FeaturedVideosQuery.Video.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.video.query.ContentPoller.CommentQueryVideo;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

final class VideoReader extends Lambda<CommentQueryVideo> implements Function1<f.a.a.i.v.o,
        CommentQueryVideo> {
    public static final VideoReader INSTANCE = new VideoReader();

    VideoReader() {
        super(1);
    }

    @Override
    public final CommentQueryVideo invoke(f.a.a.i.v.o reader) {
        return CommentQueryVideo.Companion.parse(reader);
    }

    static final class FeaturedVideos extends Lambda<FeaturedVideosQuery.Video> implements Function1<o, FeaturedVideosQuery.Video> {
        public static final FeaturedVideos INSTANCE = new FeaturedVideos();

        FeaturedVideos() {
            super(1);
        }

        @Override
        public final FeaturedVideosQuery.Video invoke(o reader) {
            // Rejects a null reader with an exception before handing it to
            // FeaturedVideosQuery.Video.Companion.map; the outer invoke makes no such check.
            Intrinsics.checkNotNullParameter(reader, "reader");
            return FeaturedVideosQuery.Video.Companion.map(reader);
        }
    }
}
