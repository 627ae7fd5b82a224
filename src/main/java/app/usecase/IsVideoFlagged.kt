/*
 * Use case around VideoRepository.removeRecentlyWatched, with the video id as its String param.
 */
package app.usecase

import app.data.repository.VideoRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the video with the given id from the user's recently watched list and yields the
 * server's in-recent flag, which is false once it is gone.
 */
class IsVideoFlagged(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<String, Boolean>(context) {

    /**
     * scope and fetchPolicy are unused; the repository's Boolean is returned unchanged, and
     * exceptions are not caught here.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Boolean =
        videoRepository.removeRecentlyWatched(params)
}
