/*
 * Fetches a page of videos matching search criteria. VideoPageParams bundles the criteria, a
 * cursor and a sort order, and defaults to an empty cursor and newest-first. run passes the
 * criteria and cursor, the fixed page size VIDEO_PAGE_LIMIT, the fetch policy and the continuation
 * to the video repository. Equality and hashing span all three params fields, including the sort
 * order.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import app.video.query.SortOrder;
import com.elbelia.tv.model.VideoPage;
import com.elbelia.tv.model.VideoSearchCriteria;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GetVideoPageUseCase extends UseCase<GetVideoPageUseCase.VideoPageParams,
    VideoPage> {

    /**
     * Class-load singleton built with a null marker; it carries no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Every page request asks for 12 items; the params type has no field that changes this.
     */
    private static final int VIDEO_PAGE_LIMIT = 12;
    private final VideoRepository videoRepository;

    public GetVideoPageUseCase(
        VideoRepository videoRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.videoRepository = videoRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetVideoPageUseCase(VideoRepository videoRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Mask 2 yields a null context and mask 0 keeps workerContext.
        this(videoRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(VideoPageParams params, CoroutineScope scope,
        ResponseFetcher policy, Continuation<? super VideoPage> continuation) {
        // The limit argument is the class constant, so every call sends 12 whatever the params
        // hold; the repository result is returned unchanged.
        return videoRepository.getVideos(params.getCriteria(), params.getCursor(),
            VIDEO_PAGE_LIMIT, policy, continuation);
    }

    /**
     * Immutable request value; all three fields are final and set once in a constructor.
     */
    public static final class VideoPageParams {

        private final VideoSearchCriteria criteria;

        private final String cursor;

        private final SortOrder sortBy;

        public VideoPageParams(
            VideoSearchCriteria criteria,
            String cursor,
            SortOrder sortBy) {
            this.criteria = criteria;
            this.cursor = cursor;
            this.sortBy = sortBy;
        }

        public final VideoSearchCriteria getCriteria() {
            return criteria;
        }

        public final String getCursor() {
            return cursor;
        }

        // The first page, newest first.
        public VideoPageParams(VideoSearchCriteria criteria) {
            // For example, VideoPageParams(c) equals new VideoPageParams(c, "", SortOrder.NEWEST).
            this(criteria, "", SortOrder.NEWEST);
        }

        // The page after cursor, newest first.
        public VideoPageParams(VideoSearchCriteria criteria, String cursor) {
            this(criteria, cursor, SortOrder.NEWEST);
        }

        // Default-argument constructor: the mask selects an empty cursor and newest-first sorting.
        public VideoPageParams(VideoSearchCriteria criteria, String cursor,
            SortOrder sortBy, int mask, DefaultConstructorMarker marker) {
            // Bit 2 substitutes an empty cursor and bit 4 substitutes SortOrder.NEWEST, each on
            // its own: mask 4 keeps the given cursor but sorts newest first, and mask 6 replaces
            // both.
            this(criteria, (mask & 2) != 0 ? "" : cursor,
                (mask & 4) != 0 ? SortOrder.NEWEST : sortBy);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VideoPageParams) {
                    VideoPageParams that = (VideoPageParams) other;
                    // The sort order takes part, so params alike in criteria and cursor but
                    // different in sortBy are not equal.
                    if (Intrinsics.areEqual(criteria, that.criteria)
                        && Intrinsics.areEqual(cursor, that.cursor)
                        && Intrinsics.areEqual(sortBy, that.sortBy)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same three fields that equals compares, using a 31 multiplier and counting
            // null as 0, so equal params give equal hashes.
            int result = criteria != null ? criteria.hashCode() : 0;
            result = 31 * result + (cursor != null ? cursor.hashCode() : 0);
            result = 31 * result + (sortBy != null ? sortBy.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(criteria=" + criteria + ", cursor=" + cursor + ", sortBy=" + sortBy + ")";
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
