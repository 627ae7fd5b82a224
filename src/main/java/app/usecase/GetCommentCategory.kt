/*
 * Use case around CommentRepository.reportComment, with GetCommentCategoryParams pairing a comment
 * id and the CommentCategory chosen.
 */
package app.usecase

import app.data.repository.CommentRepository
import app.video.query.CommentCategory
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a comment under a category and yields the category the server recorded.
 */
class GetCommentCategory(
    private val commentRepository: CommentRepository,
    context: CoroutineContext? = null
) : UseCase<GetCommentCategory.GetCommentCategoryParams, CommentCategory>(context) {

    /**
     * scope and fetchPolicy are ignored; the category is whatever reportComment returns, so a
     * caller can check it against the one it sent, and exceptions are not caught here.
     */
    override suspend fun run(
        params: GetCommentCategoryParams,
        scope: CoroutineScope,
        fetchPolicy: ResponseFetcher
    ): CommentCategory = commentRepository.reportComment(params.commentId, params.category)

    data class GetCommentCategoryParams(val commentId: String, val category: CommentCategory)
}
