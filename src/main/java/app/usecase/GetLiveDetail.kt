/*
 * Use case around LiveRepository.getLiveDetail, with the live id as its String param.
 */
package app.usecase

import app.data.repository.LiveRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.ContentDetail
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the detail shown below the player for the live with the given id.
 */
class GetLiveDetail(
    private val liveRepository: LiveRepository,
    context: CoroutineContext? = null
) : UseCase<String, ContentDetail>(context) {

    /**
     * Unlike scope, fetchPolicy is forwarded, so the caller decides whether Apollo may answer from
     * its cache.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): ContentDetail =
        liveRepository.getLiveDetail(params, fetchPolicy)
}
