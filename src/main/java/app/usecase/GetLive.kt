/*
 * Use case around LiveRepository.getLive, with the live id as its String param.
 */
package app.usecase

import app.data.repository.LiveRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Live
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the live with the given id.
 */
class GetLive(
    private val liveRepository: LiveRepository,
    context: CoroutineContext? = null
) : UseCase<String, Live>(context) {

    /**
     * fetchPolicy is forwarded, so the caller picks cache or network; scope is unused.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Live =
        liveRepository.getLive(params, fetchPolicy)
}
