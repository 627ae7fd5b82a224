/*
 * Use case around VideoRepository.getNewestVideos for cursor-based paging of the newest videos.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.VideoPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the newest videos.
 */
class GetVideoFeedPage(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<GetVideoFeedPage.Params, VideoPage>(context) {

    /**
     * Fields pass through cursor first: the defaults call getNewestVideos("", 12, fetchPolicy).
     * That default page is smaller than the 20 used by the watchlist and recent lists.
     */
    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): VideoPage =
        videoRepository.getNewestVideos(params.cursor, params.limit, fetchPolicy)

    /**
     * With no cursor, the first page.
     */
    data class Params(val cursor: String = "", val limit: Int = 12)
}
