/*
 * Use case around LiveRepository.getLives, with a page size fixed in the companion.
 */
package app.usecase

import app.data.repository.LiveRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.LivePage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the first page of lives, the schedule of the lives tab and of the live detail.
 */
class GetLiveSchedule(
    private val liveRepository: LiveRepository,
    context: CoroutineContext? = null
) : UseCase<UseCase.Holder, LivePage>(context) {

    /**
     * The Holder param is ignored and no cursor is passed, so every call asks for the same first
     * page; only LIMIT and fetchPolicy reach the repository.
     */
    override suspend fun run(params: Holder, scope: CoroutineScope, fetchPolicy: ResponseFetcher): LivePage =
        liveRepository.getLives(LIMIT, fetchPolicy)

    companion object {
        private const val LIMIT = 12
    }
}
