/*
 * Fetches play details for one video: run hands the String input and the continuation to the
 * play-detail repository and returns that call's result directly. The request is made from the
 * String and the continuation alone, so the fetch policy does not reach the repository.
 */
package app.usecase;

import app.data.repository.VideoPlayDetailRepository;
import com.elbelia.tv.model.VideoPlayDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetVideoPlayDetailUseCase extends UseCase<String, VideoPlayDetail> {

    private final VideoPlayDetailRepository videoPlayDetailRepository;

    public GetVideoPlayDetailUseCase(
        VideoPlayDetailRepository videoPlayDetailRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.videoPlayDetailRepository = videoPlayDetailRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetVideoPlayDetailUseCase(VideoPlayDetailRepository videoPlayDetailRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask forces a null context; for example, mask 2 gives null and mask 0
        // passes workerContext.
        this(videoPlayDetailRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(
        String params,
        CoroutineScope scope,
        com.apollographql.apollo.fetcher.ResponseFetcher policy,
        Continuation<? super VideoPlayDetail> continuation) {
        return videoPlayDetailRepository.getVideoPlayDetail(params, continuation);
    }
}
