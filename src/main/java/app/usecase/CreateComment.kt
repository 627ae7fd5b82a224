/*
 * Use case around CommentRepository.replyComment: CreateCommentParams names the parent comment and
 * the text, and run returns the Comment unchanged.
 */
package app.usecase

import app.data.repository.CommentRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Comment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a reply to a comment and yields the reply as the server stored it.
 */
class CreateComment(
    private val commentRepository: CommentRepository,
    context: CoroutineContext? = null
) : UseCase<CreateComment.CreateCommentParams, Comment>(context) {

    override suspend fun run(params: CreateCommentParams, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Comment =
        commentRepository.replyComment(params.commentId, params.message)

    /**
     * commentId names the comment being replied to, not the new reply; both fields go to
     * replyComment in declaration order, and scope and fetchPolicy are unused.
     */
    data class CreateCommentParams(val commentId: String, val message: String)
}
