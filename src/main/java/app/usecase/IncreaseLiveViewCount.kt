/*
 * Asks the live repository to add one view to a live video, passing on the video id and the
 * optional view token taken from Params.
 */
package app.usecase

import app.data.repository.LiveRepository
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class IncreaseLiveViewCount(
    private val liveRepository: LiveRepository,
    dispatcher: CoroutineContext? = null
) : UseCase<IncreaseLiveViewCount.Params, Unit>(dispatcher) {

    override suspend fun run(params: Params, scope: CoroutineScope, logger: Logger) {
        val (videoId, viewToken) = params
        return liveRepository.incrementLiveViewCount(videoId, viewToken)
    }

    /**
     * viewToken may be null and is forwarded unchanged.
     */
    data class Params(val videoId: String, val viewToken: String?)
}
