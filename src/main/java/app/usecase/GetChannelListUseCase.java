/*
 * Loads the featured channel list: run forwards only the fetch policy and continuation to the
 * channel repository's featured-channel query and returns its result directly. The worker context
 * is handed to the UseCase base class, which decides how run is scheduled.
 */
package app.usecase;

import app.data.repository.ChannelRepository;
import com.elbelia.tv.model.Channel;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetChannelListUseCase extends UseCase<UseCase.Holder, List<Channel>> {

    private final ChannelRepository channelRepository;

    public GetChannelListUseCase(ChannelRepository channelRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.channelRepository = channelRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetChannelListUseCase(ChannelRepository channelRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Bits other than 2 are ignored; for example, mask 6 still gives a null context and mask 4
        // keeps workerContext.
        this(channelRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(Holder params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super List<Channel>> continuation) {
        return channelRepository.getFeaturedChannel(policy, continuation);
    }
}
