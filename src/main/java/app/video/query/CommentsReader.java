package app.video.query;

import app.video.query.ContentPoller.CommentQueryComments;

/**
 * A stateless adapter that hands the reader to the shared CommentQueryComments parser; use
 * INSTANCE, not new instances.
 */
final class CommentsReader extends kotlin.d0.d.t<CommentQueryComments> implements kotlin.d0.c.l_2<f.a.a.i.v.o,
        CommentQueryComments> {
    public static final CommentsReader INSTANCE = new CommentsReader();

    CommentsReader() {
        super(1);
    }

    @Override
    public final CommentQueryComments invoke(f.a.a.i.v.o reader) {
        return CommentQueryComments.Companion.parse(reader);
    }
}
