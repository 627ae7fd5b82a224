/*
 * Calls the video repository's temporaryTrack with no input; the Holder parameter, the scope and
 * the logger are all ignored.
 */
package app.usecase

import app.data.repository.VideoRepository
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class TemporaryTrack(
    private val videoRepository: VideoRepository,
    dispatcher: CoroutineContext? = null
) : UseCase<UseCase.Holder, Unit>(dispatcher) {
    override suspend fun run(params: UseCase.Holder, scope: CoroutineScope, logger: Logger) =
        videoRepository.temporaryTrack()
}
