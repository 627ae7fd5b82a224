/*
 * Use case around VideoRepository.getHeadlineWatchables; the result can hold videos and lives
 * alike as Watchable.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Watchable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the headline videos and lives of the home feed's carousel.
 */
class GetVideoList(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<UseCase.Holder, List<Watchable>>(context) {

    /**
     * The Holder param and scope are ignored; fetchPolicy is forwarded, so the caller picks cache
     * or network.
     */
    override suspend fun run(params: Holder, scope: CoroutineScope, fetchPolicy: ResponseFetcher): List<Watchable> =
        videoRepository.getHeadlineWatchables(fetchPolicy)
}
