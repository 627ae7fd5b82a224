/*
 * Wraps LiveRepository.scoreLive as a UseCase: run passes the ReactionType and live id from
 * LiveParams, together with the continuation, and returns the resulting Score. LiveParams is an
 * immutable pair whose equality and hash come from both fields. The scope and fetcher given to run
 * go unused.
 */
package app.usecase;

import app.data.repository.LiveRepository;
import app.video.query.ReactionType;
import com.elbelia.tv.model.Score;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LiveUseCase extends UseCase<LiveUseCase.LiveParams, Score> {
    private final LiveRepository liveRepository;

    public static final class LiveParams {
        private final String liveId;
        private final ReactionType scoreType;

        public LiveParams(ReactionType scoreType, String liveId) {
            // The constructor takes scoreType first; a null in either argument throws, so both
            // fields stay non-null.
            Intrinsics.checkNotNullParameter(scoreType, "scoreType");
            Intrinsics.checkNotNullParameter(liveId, "liveId");
            this.scoreType = scoreType;
            this.liveId = liveId;
        }

        public final String getLiveId() {
            return this.liveId;
        }

        public final ReactionType getScoreType() {
            return this.scoreType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LiveParams) {
                    LiveParams liveParams = (LiveParams) obj;
                    // Same instance is equal at once; another class is never equal; otherwise both
                    // fields must match under Intrinsics.areEqual.
                    if (!Intrinsics.areEqual(this.scoreType, liveParams.scoreType) || !Intrinsics.areEqual(this.liveId, liveParams.liveId)) {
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
            int liveIdHash = 0;
            // Hash is 31 times the scoreType hash plus the liveId hash; liveId "x" (120) with a
            // scoreType hashing to 1 gives 31 + 120 = 151.
            int hashCode = (scoreType != null ? scoreType.hashCode() : 0) * 31;
            String liveId = this.liveId;
            if (liveId != null) {
                liveIdHash = liveId.hashCode();
            }
            return hashCode + liveIdHash;
        }

        @Override
        public String toString() {
            // The label reads Params, not LiveParams, the same as the other params classes.
            return "Params(scoreType=" + this.scoreType + ", liveId=" + this.liveId + ")";
        }
    }

    public LiveUseCase(LiveRepository liveRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is set the context becomes null before the two-argument constructor passes it
        // to UseCase.
        this(liveRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public LiveUseCase(LiveRepository liveRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(liveRepository, "liveRepository");
        this.liveRepository = liveRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(LiveParams liveParams, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super Score> continuation) throws Exception {
        return this.liveRepository.scoreLive(liveParams.getScoreType(), liveParams.getLiveId(), continuation);
    }
}
