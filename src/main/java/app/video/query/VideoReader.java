package app.video.query;

import app.video.query.ContentPoller.CommentQueryVideo;

/**
 * A stateless adapter that hands the reader to the shared CommentQueryVideo parser; use INSTANCE.
 */
final class VideoReader extends kotlin.d0.d.t<CommentQueryVideo> implements kotlin.d0.c.l_2<f.a.a.i.v.o,
        CommentQueryVideo> {
    public static final VideoReader INSTANCE = new VideoReader();

    VideoReader() {
        super(1);
    }

    @Override
    public final CommentQueryVideo invoke(f.a.a.i.v.o reader) {
        return CommentQueryVideo.Companion.parse(reader);
    }
}
