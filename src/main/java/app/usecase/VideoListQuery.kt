/*
 * Use case around VideoRepository.getRelatedVideos, which receives the list type as well as the
 * video id.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Video
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the videos to play next after the given one: those of the list named by listType ("WL" is
 * the user's watchlist), or with an empty listType the related videos.
 */
class VideoListQuery(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<VideoListQuery.VideoListParams, List<Video>>(context) {

    override suspend fun run(params: VideoListParams, scope: CoroutineScope, fetchPolicy: ResponseFetcher): List<Video> =
        videoRepository.getRelatedVideos(params.videoId, params.listType, fetchPolicy)

    /**
     * Both fields go to the repository unchanged, with fetchPolicy after them:
     * VideoListParams("v1", "WL") calls getRelatedVideos("v1", "WL", fetchPolicy); scope is
     * unused.
     */
    data class VideoListParams(val videoId: String, val listType: String)
}
