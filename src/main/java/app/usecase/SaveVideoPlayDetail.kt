/*
 * Persists a video play detail by handing the given object directly to the play detail repository;
 * the coroutine scope and logger go unused.
 */
package app.usecase

import app.data.repository.VideoPlayDetailRepository
import com.elbelia.tv.model.VideoPlayDetail
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SaveVideoPlayDetail(
    private val videoPlayDetailRepository: VideoPlayDetailRepository,
    dispatcher: CoroutineContext? = null
) : UseCase<VideoPlayDetail, Unit>(dispatcher) {
    override suspend fun run(params: VideoPlayDetail, scope: CoroutineScope, logger: Logger) =
        videoPlayDetailRepository.saveVideoPlayDetail(params)
}
