/*
 * Adds a comment through the repository: run takes the videoId and message from CommentParams and
 * forwards them, with the caller's continuation, to CommentRepository.addComment, returning
 * whatever that call yields. CommentParams is an immutable pair with field-based equality, so two
 * params holding the same text compare and hash alike. The scope and fetcher handed to run are not
 * used.
 */
package app.usecase;

import app.data.repository.CommentRepository;
import com.elbelia.tv.model.Comment;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CommentUseCase extends UseCase<CommentUseCase.CommentParams, Comment> {
    private final CommentRepository commentRepository;

    public static final class CommentParams {
        private final String message;
        private final String videoId;

        public CommentParams(String videoId, String message) {
            // Both values are required; a null throws here, so the final fields are non-null for
            // the object's life.
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            Intrinsics.checkNotNullParameter(message, "message");
            this.videoId = videoId;
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getVideoId() {
            return this.videoId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CommentParams) {
                    CommentParams commentParams = (CommentParams) obj;
                    if (!Intrinsics.areEqual(this.videoId, commentParams.videoId) || !Intrinsics.areEqual(this.message, commentParams.message)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String videoId = this.videoId;
            int messageHash = 0;
            // Computed as 31 times the videoId hash plus the message hash: videoId "a" (97) and
            // message "b" (98) give 97 * 31 + 98 = 3105, the same for any equal params.
            int hashCode = (videoId != null ? videoId.hashCode() : 0) * 31;
            String message = this.message;
            if (message != null) {
                messageHash = message.hashCode();
            }
            return hashCode + messageHash;
        }

        @Override
        public String toString() {
            // For example videoId "v1" and message "hi" print as Params(videoId=v1, message=hi).
            return "Params(videoId=" + this.videoId + ", message=" + this.message + ")";
        }
    }

    public CommentUseCase(CommentRepository commentRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 matters: when set, the context becomes null before reaching UseCase; the
        // repository is taken as given.
        this(commentRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public CommentUseCase(CommentRepository commentRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        // The check runs after super has already received the context, so a null repository throws
        // only once the base constructor has run.
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(CommentParams commentParams, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super Comment> continuation) {
        // The result may be the coroutine suspension marker rather than a Comment; the
        // continuation passes straight through so resumption goes back to the caller.
        return this.commentRepository.addComment(commentParams.getVideoId(), commentParams.getMessage(), continuation);
    }
}
