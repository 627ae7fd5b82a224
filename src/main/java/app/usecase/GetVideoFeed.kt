/*
 * Use case around VideoRepository.getWatchlist for cursor-based paging of the watchlist.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.VideoPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the user's watchlist.
 */
class GetVideoFeed(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<GetVideoFeed.Params, VideoPage>(context) {

    /**
     * Fields pass straight through, cursor before limit: the defaults ask getWatchlist for ("",
     * 20, fetchPolicy). fetchPolicy decides whether that cached page may be served, and scope is
     * unused.
     */
    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): VideoPage =
        videoRepository.getWatchlist(params.cursor, params.limit, fetchPolicy)

    /**
     * The first page by default: the same variables the watchlist mutations refetch, so their
     * refetch updates this page in the cache.
     */
    data class Params(val cursor: String = "", val limit: Int = 20)
}
