/*
 * Wraps CommentQueryComments.Companion.parse as a shared Kotlin one-argument function instance,
 * which VideoParser passes to reader.d for the comments field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.video.query.ContentPoller.CommentQueryComments;

final class CommentsReader extends Lambda<CommentQueryComments> implements Function1<f.a.a.i.v.o,
        CommentQueryComments> {
    public static final CommentsReader INSTANCE = new CommentsReader();

    CommentsReader() {
        // Arity 1 matches the single reader parameter of invoke.
        super(1);
    }

    @Override
    public final CommentQueryComments invoke(f.a.a.i.v.o reader) {
        return CommentQueryComments.Companion.parse(reader);
    }
}
