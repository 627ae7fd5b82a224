/*
 * Use case around VideoRepository.removeAllRecentlyWatched; it needs no input, so its param type
 * is Unit.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the user's whole recently watched list and yields the server's result flag.
 */
class CheckVideos(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<Unit, Boolean>(context) {

    /**
     * params, scope and fetchPolicy are all ignored; the repository's Boolean is returned
     * unchanged.
     */
    override suspend fun run(params: Unit, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Boolean =
        videoRepository.removeAllRecentlyWatched()
}
