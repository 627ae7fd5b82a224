/*
 * Use case around LiveRepository.unsubscribeChat; the Holder param, scope and fetchPolicy are all
 * ignored.
 */
package app.usecase

import app.data.repository.LiveRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the chat room subscribed last, if any; the player calls it before joining another room.
 */
class RefreshLive(
    private val liveRepository: LiveRepository,
    context: CoroutineContext? = null
) : UseCase<UseCase.Holder, Unit>(context) {

    /**
     * The return type is inferred from unsubscribeChat, which has to return Unit to match
     * UseCase<Holder, Unit>.
     */
    override suspend fun run(params: Holder, scope: CoroutineScope, fetchPolicy: ResponseFetcher) =
        liveRepository.unsubscribeChat()
}
