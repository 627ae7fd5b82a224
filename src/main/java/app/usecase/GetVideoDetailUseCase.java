/*
 * Loads the detail of one item: run passes the String input, the fetch policy and the continuation
 * to the video repository's detail query and returns its ContentDetail-typed result without
 * change. The worker context goes to the UseCase base class.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import com.elbelia.tv.model.ContentDetail;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetVideoDetailUseCase extends UseCase<String, ContentDetail> {

    private final VideoRepository videoRepository;

    public GetVideoDetailUseCase(VideoRepository videoRepository, CoroutineContext workerContext) {
        super(workerContext);
        this.videoRepository = videoRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetVideoDetailUseCase(VideoRepository videoRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // With bit 2 set the context is null; with it clear, as in mask 0, workerContext is kept
        // as passed.
        this(videoRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(String params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super ContentDetail> continuation) {
        return videoRepository.getVideoDetail(params, policy, continuation);
    }
}
