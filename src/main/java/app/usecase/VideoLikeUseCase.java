/*
 * Adapts VideoRepository.addToWatchlist to the UseCase form with a plain String input instead of a
 * params class. Neither the scope nor the response fetcher given to run reaches the repository.
 */
package app.usecase;

import app.data.repository.VideoRepository;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The input is a video id, which run hands to addToWatchlist; the Boolean result comes back
 * unchanged.
 */
public final class VideoLikeUseCase extends UseCase<String, Boolean> {
    private final VideoRepository videoRepository;

    public VideoLikeUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is set the coroutine context becomes null before the base constructor sees
        // it.
        this(videoRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public VideoLikeUseCase(VideoRepository videoRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(videoRepository, "videoRepository");
        this.videoRepository = videoRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(String videoId, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super Boolean> continuation) {
        // The video id is not null-checked here and goes to the repository as given.
        return this.videoRepository.addToWatchlist(videoId, continuation);
    }
}
