/*
 * Wraps VideoRepository.scoreVideo as a UseCase: run passes the ReactionType and video id from
 * VideoScoreParams, with the continuation, and returns the resulting Score. VideoScoreParams is an
 * immutable pair with equality and hash over both fields. The scope and response fetcher handed to
 * run are not forwarded.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import app.video.query.ReactionType;
import com.elbelia.tv.model.Score;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class VideoScoreUseCase extends UseCase<VideoScoreUseCase.VideoScoreParams, Score> {
    private final VideoRepository videoRepository;

    public static final class VideoScoreParams {
        private final ReactionType scoreType;
        private final String videoId;

        public VideoScoreParams(ReactionType scoreType, String videoId) {
            // A null in either argument throws, so both final fields are non-null once built.
            Intrinsics.checkNotNullParameter(scoreType, "scoreType");
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            this.scoreType = scoreType;
            this.videoId = videoId;
        }

        public final ReactionType getScoreType() {
            return this.scoreType;
        }

        public final String getVideoId() {
            return this.videoId;
        }

        @Override
        public boolean equals(Object obj) {
            // True for the same instance or a VideoScoreParams whose two fields are equal by
            // Intrinsics.areEqual; false for any other class.
            if (this != obj) {
                if (obj instanceof VideoScoreParams) {
                    VideoScoreParams videoScoreParams = (VideoScoreParams) obj;
                    if (!Intrinsics.areEqual(this.scoreType, videoScoreParams.scoreType) || !Intrinsics.areEqual(this.videoId, videoScoreParams.videoId)) {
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
            ReactionType scoreType = this.scoreType;
            int videoIdHash = 0;
            // Video id "v" (118) with a scoreType hashing to 2 gives 2 * 31 + 118 = 180.
            int hashCode = (scoreType != null ? scoreType.hashCode() : 0) * 31;
            String videoId = this.videoId;
            if (videoId != null) {
                videoIdHash = videoId.hashCode();
            }
            return hashCode + videoIdHash;
        }

        @Override
        public String toString() {
            // Labelled Params, like the other params classes, not VideoScoreParams.
            return "Params(scoreType=" + this.scoreType + ", videoId=" + this.videoId + ")";
        }
    }

    public VideoScoreUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // With bit 2 set UseCase gets a null coroutine context; otherwise it gets the one passed.
        this(videoRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public VideoScoreUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(videoRepository, "videoRepository");
        this.videoRepository = videoRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(VideoScoreParams videoScoreParams, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super Score> continuation) {
        // The continuation goes straight through, so when scoreVideo suspends this method returns
        // the suspension marker and resumption reaches the caller.
        return this.videoRepository.scoreVideo(videoScoreParams.getScoreType(), videoScoreParams.getVideoId(), continuation);
    }
}
