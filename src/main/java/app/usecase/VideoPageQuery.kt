/*
 * Use case around VideoRepository.getRecentVideos for cursor-based paging of recently watched
 * videos.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.VideoPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the videos the user watched recently.
 */
class VideoPageQuery(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<VideoPageQuery.VideoPageParams, VideoPage>(context) {

    /**
     * Fields pass through cursor first: the defaults call getRecentVideos("", 20, fetchPolicy).
     * fetchPolicy decides whether that cached first page may be served, and scope is unused.
     */
    override suspend fun run(params: VideoPageParams, scope: CoroutineScope, fetchPolicy: ResponseFetcher): VideoPage =
        videoRepository.getRecentVideos(params.cursor, params.limit, fetchPolicy)

    /**
     * The first page by default: the same variables the recent-list mutations refetch, so their
     * refetch updates this page in the cache.
     */
    data class VideoPageParams(val cursor: String = "", val limit: Int = 20)
}
