/*
 * Use case around VideoRepository.getProgramVideosById, with a page size that Params cannot
 * change.
 */
package app.usecase

import app.data.repository.VideoRepository
import app.video.query.SortOrder
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.VideoPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of a program's videos in the given order.
 */
class GetVideosBySort(
    private val videoRepository: VideoRepository,
    context: CoroutineContext? = null
) : UseCase<GetVideosBySort.Params, VideoPage>(context) {

    /**
     * Five arguments go in the repository's order, with the companion LIMIT slotted in:
     * Params("p1", "", order) becomes getProgramVideosById("p1", "", order, 12, fetchPolicy), the
     * first page of program p1's videos; scope is unused.
     */
    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): VideoPage =
        videoRepository.getProgramVideosById(params.programId, params.cursor, params.sortBy, LIMIT, fetchPolicy)

    /**
     * An empty cursor asks for the first page.
     */
    data class Params(val programId: String, val cursor: String, val sortBy: SortOrder)

    companion object {
        private const val LIMIT = 12
    }
}
