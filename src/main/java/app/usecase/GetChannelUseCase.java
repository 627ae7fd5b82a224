/*
 * Looks up one channel by the String input: run passes that string, the fetch policy and the
 * continuation to the channel repository and returns the repository's result unchanged. The worker
 * context goes to the UseCase base class.
 */
package app.usecase;

import app.data.repository.ChannelRepository;
import com.elbelia.tv.model.Channel;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetChannelUseCase extends UseCase<String, Channel> {

    private final ChannelRepository channelRepository;

    public GetChannelUseCase(ChannelRepository channelRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.channelRepository = channelRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetChannelUseCase(ChannelRepository channelRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // A mask of 2 yields a null context; a mask of 0 passes workerContext through as given.
        this(channelRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(String params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super Channel> continuation) {
        return channelRepository.getChannel(params, policy, continuation);
    }
}
