/*
 * Returns the trending video list: run ignores the Holder input and the scope, and passes only the
 * response fetcher and continuation to VideoRepository.getTrendingVideos.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import com.elbelia.tv.model.Video;

import java.util.List;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RecommendedVideoUseCase extends UseCase<UseCase.Holder, List<Video>> {
    private final VideoRepository videoRepository;

    public RecommendedVideoUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls the coroutine context; the repository passes through untouched.
        this(videoRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public RecommendedVideoUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(videoRepository, "videoRepository");
        this.videoRepository = videoRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(UseCase.Holder holder, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super List<Video>> continuation) {
        // The result may be the coroutine suspension marker rather than a List, as for any suspend
        // call made with a continuation.
        return this.videoRepository.getTrendingVideos(fetcher, continuation);
    }
}
