/*
 * Removes a saved video play detail by handing the string parameter straight to the repository's
 * delete call; the scope and logger are not used.
 */
package app.usecase

import app.data.repository.VideoPlayDetailRepository
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DeleteVideoPlayDetail(
    private val videoPlayDetailRepository: VideoPlayDetailRepository,
    dispatcher: CoroutineContext? = null
) : UseCase<String, Unit>(dispatcher) {
    override suspend fun run(params: String, scope: CoroutineScope, logger: Logger) =
        videoPlayDetailRepository.deleteVideoPlayDetail(params)
}
