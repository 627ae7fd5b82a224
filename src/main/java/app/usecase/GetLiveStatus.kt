/*
 * Use case around LiveRepository.getLivePollingData for one live id.
 */
package app.usecase

import app.data.repository.LiveRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.LivePollingData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Polls the state of the live with the given id: on air, restriction, chat and viewers.
 */
class GetLiveStatus(
    private val liveRepository: LiveRepository,
    context: CoroutineContext? = null
) : UseCase<String, LivePollingData>(context) {

    /**
     * fetchPolicy is forwarded untouched, so a poller that wants the current state must pass a
     * fetcher that goes to the network; a cache-first one may return the last stored answer.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): LivePollingData =
        liveRepository.getLivePollingData(params, fetchPolicy)
}
