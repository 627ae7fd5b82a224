/*
 * Use case around CommentRepository.reportReply, with GetReplyCategoryParams pairing the id in
 * commentId and the CommentCategory chosen.
 */
package app.usecase

import app.data.repository.CommentRepository
import app.video.query.CommentCategory
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a reply to a comment under a category and yields the category the server recorded.
 */
class GetReplyCategory(
    private val commentRepository: CommentRepository,
    context: CoroutineContext? = null
) : UseCase<GetReplyCategory.GetReplyCategoryParams, CommentCategory>(context) {

    override suspend fun run(
        params: GetReplyCategoryParams,
        scope: CoroutineScope,
        fetchPolicy: ResponseFetcher
    ): CommentCategory = commentRepository.reportReply(params.commentId, params.category)

    /**
     * commentId identifies the reply being reported and goes to reportReply, not to the
     * reportComment that GetCommentCategory uses; scope and fetchPolicy are unused.
     */
    data class GetReplyCategoryParams(val commentId: String, val category: CommentCategory)
}
