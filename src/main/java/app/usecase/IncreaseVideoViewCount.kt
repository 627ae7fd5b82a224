/*
 * Records one more view of a regular video by destructuring Params and forwarding the video id and
 * the view token to the video repository.
 */
package app.usecase

import app.data.repository.VideoRepository
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class IncreaseVideoViewCount(
    private val videoRepository: VideoRepository,
    dispatcher: CoroutineContext? = null
) : UseCase<IncreaseVideoViewCount.Params, Unit>(dispatcher) {

    override suspend fun run(params: Params, scope: CoroutineScope, logger: Logger) {
        val (videoId, viewToken) = params
        return videoRepository.incrementVideoViewCount(videoId, viewToken)
    }

    /**
     * viewToken may be null and is passed through as is.
     */
    data class Params(val videoId: String, val viewToken: String?)
}
