/*
 * Searches videos: run reads the query and cursor from VideoSearchParams and calls
 * VideoRepository.searchVideos with a fixed page size of 12, the caller's response fetcher and the
 * continuation, returning its VideoPage. VideoSearchParams is an immutable query-and-cursor pair
 * whose equality and hash cover both fields. The scope argument of run is unused.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import com.elbelia.tv.model.VideoPage;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class VideoSearchUseCase extends UseCase<VideoSearchUseCase.VideoSearchParams, VideoPage> {
    private final VideoRepository videoRepository;

    public static final class VideoSearchParams {
        private final String cursor;
        private final String query;

        public VideoSearchParams(String query, String cursor) {
            Intrinsics.checkNotNullParameter(query, "query");
            // Neither value may be null; the one-argument form uses an empty cursor instead of
            // leaving it out.
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            this.query = query;
            this.cursor = cursor;
        }

        /**
         * Starts at the first page, with an empty cursor.
         */
        public VideoSearchParams(String query) {
            this(query, "");
        }

        public VideoSearchParams(String query, String cursor, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is read, setting the cursor to ""; the query comes through as passed, and
            // a null one is rejected by the two-argument constructor.
            this(query, (mask & 2) != 0 ? "" : cursor);
        }

        public final String getCursor() {
            return this.cursor;
        }

        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof VideoSearchParams) {
                    VideoSearchParams videoSearchParams = (VideoSearchParams) obj;
                    // Equal only when query and cursor both match, so the same query at another
                    // cursor is a different params value.
                    if (!Intrinsics.areEqual(this.query, videoSearchParams.query) || !Intrinsics.areEqual(this.cursor, videoSearchParams.cursor)) {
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
            String query = this.query;
            int cursorHash = 0;
            // Query "b" (98) with cursor "c" (99) gives 98 * 31 + 99 = 3137.
            int hashCode = (query != null ? query.hashCode() : 0) * 31;
            String cursor = this.cursor;
            if (cursor != null) {
                cursorHash = cursor.hashCode();
            }
            return hashCode + cursorHash;
        }

        @Override
        public String toString() {
            return "Params(query=" + this.query + ", cursor=" + this.cursor + ")";
        }
    }

    public VideoSearchUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls the context before it reaches UseCase.
        this(videoRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public VideoSearchUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(videoRepository, "videoRepository");
        this.videoRepository = videoRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(VideoSearchParams videoSearchParams, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super VideoPage> continuation) {
        // The page size here differs from the 20 used by ProgramSearchUseCase, and callers can't
        // change it through the params.
        VideoRepository repository = this.videoRepository;
        String query = videoSearchParams.getQuery();
        String cursor = videoSearchParams.getCursor();
        // 12 is the repository's own default page size for a search.
        return repository.searchVideos(query, cursor, 12, fetcher, continuation);
    }
}
