/*
 * Loads a single video by the String input, sending that value, the fetch policy and the
 * continuation to the video repository and returning its result unchanged. The worker context is
 * handed to the UseCase base class.
 */
package app.usecase;

import app.data.repository.VideoRepository;
import com.elbelia.tv.model.Video;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetVideoUseCase extends UseCase<String, Video> {

    private final VideoRepository videoRepository;

    public GetVideoUseCase(VideoRepository videoRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.videoRepository = videoRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetVideoUseCase(VideoRepository videoRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested: mask 6 gives null and mask 4 keeps workerContext.
        this(videoRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(String params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super Video> continuation) {
        return videoRepository.getVideo(params, policy, continuation);
    }
}
