/*
 * Fetches one page of a video's comments. Callers build a CommentListParams value, whose
 * constructors fill in an empty cursor and a limit of 10 when those are left out. run unpacks its
 * video id, cursor and limit into the comment repository's query, together with the fetch policy.
 * Params equality and hashing cover all three fields, so two requests match only when video,
 * cursor and limit all agree.
 */
package app.usecase;

import app.data.repository.CommentRepository;
import com.elbelia.tv.model.CommentPage;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GetCommentsUseCase extends
    UseCase<GetCommentsUseCase.CommentListParams, CommentPage> {

    /**
     * Created once when the class loads; the Companion holds no members here.
     */
    public static final Companion Companion = new Companion(null);

    private final CommentRepository commentRepository;

    public GetCommentsUseCase(
        CommentRepository commentRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.commentRepository = commentRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetCommentsUseCase(CommentRepository commentRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read, so mask 3 gives null and mask 1 keeps workerContext.
        this(commentRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(CommentListParams params, CoroutineScope scope,
        ResponseFetcher policy, Continuation<? super CommentPage> continuation) {
        // The three fields are passed in the order video id, cursor, limit, followed by policy and
        // continuation, and the repository result is returned without wrapping.
        return commentRepository.getComment(params.getVideoId(), params.getCursor(),
            params.getLimit(), policy, continuation);
    }

    /**
     * Immutable request value; every field is final and set in a constructor.
     */
    public static final class CommentListParams {

        private final String videoId;
        private final String cursor;
        private final int limit;

        public CommentListParams(
            String videoId,
            String cursor,
            int limit) {
            this.videoId = videoId;
            this.cursor = cursor;
            this.limit = limit;
        }

        public final String getCursor() {
            return cursor;
        }

        public final int getLimit() {
            return limit;
        }

        public final String getVideoId() {
            return videoId;
        }

        // The first page of the video's comments, with the default limit of 10.
        public CommentListParams(String videoId) {
            this(videoId, "", 10);
        }

        // The page after cursor, with the default limit of 10.
        public CommentListParams(String videoId, String cursor) {
            this(videoId, cursor, 10);
        }

        // Default-argument constructor: the mask selects an empty cursor and a limit of 10.
        public CommentListParams(String videoId, String cursor, int limit, int mask,
            DefaultConstructorMarker marker) {
            // Bit 2 replaces the cursor with an empty one and bit 4 replaces the limit with 10,
            // each on its own: mask 6 gives an empty cursor with limit 10, while mask 4 keeps the
            // passed cursor but uses 10.
            this(videoId, (mask & 2) != 0 ? "" : cursor, (mask & 4) != 0 ? 10 : limit);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CommentListParams) {
                    CommentListParams that = (CommentListParams) other;
                    // Intrinsics.areEqual compares with equals and treats two nulls as equal, so
                    // null fields do not throw.
                    if (Intrinsics.areEqual(videoId, that.videoId)
                        && Intrinsics.areEqual(cursor, that.cursor)
                        && limit == that.limit) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null fields count as 0. For example, videoId "a", cursor null and limit 10 give 97,
            // then 97*31+0 = 3007, then 3007*31+10 = 93227.
            int result = videoId != null ? videoId.hashCode() : 0;
            result = 31 * result + (cursor != null ? cursor.hashCode() : 0);
            result = 31 * result + limit;
            return result;
        }

        @Override
        public String toString() {
            return "Params(videoId=" + videoId + ", cursor=" + cursor + ", limit=" + limit + ")";
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
