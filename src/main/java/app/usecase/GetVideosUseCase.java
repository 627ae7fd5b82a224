/*
 * Loads the featured video list: run sends just the fetch policy and continuation to the video
 * repository's featured-videos query and returns that call's result directly. The Holder input and
 * the scope play no part in the request.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import com.elbelia.tv.model.Video;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetVideosUseCase extends UseCase<UseCase.Holder, List<Video>> {

    private final VideoRepository videoRepository;

    public GetVideosUseCase(VideoRepository videoRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.videoRepository = videoRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetVideosUseCase(VideoRepository videoRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Mask 2 yields a null context and mask 0 keeps workerContext; no other bit is read.
        this(videoRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(Holder params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super List<Video>> continuation) {
        return videoRepository.getFeaturedVideos(policy, continuation);
    }
}
