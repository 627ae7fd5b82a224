/*
 * Runs the comment operations for a video through a shared Apollo GraphQL client: posting a
 * comment or a reply, reading a page of comments, and reporting a comment or a reply. Each method
 * builds one generated query or mutation and runs it through the executeMutation or executeQuery
 * helper. It then maps the response fragment into the app's model. Posting and replying throw
 * ConfigException when the comment fragment is absent, while a missing comment list gives an empty
 * page rather than an error.
 */
package app.data.repository

import app.video.query.AddCommentMutation
import app.video.query.ContentPoller as CommentQuery
import app.video.query.ReplyCommentMutation
import app.video.query.ReportCommentMutation
import app.video.query.ReportReplyMutation
import app.error.ConfigException
import app.extensions.executeMutation
import app.extensions.executeQuery
import app.extensions.toComment
import app.extensions.toCommentList
import app.extensions.toReplyComment
import app.video.query.CommentCategory
import com.elbelia.tv.model.Comment
import com.elbelia.tv.model.CommentPage
import com.elbelia.tv.model.PageInfo
import com.elbelia.tv.model.VideoIdRequest
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ResponseFetcher

class CommentRepository(private val apolloClient: ApolloClient) {

    suspend fun addComment(videoId: String, message: String): Comment =
        executeMutation(apolloClient, AddCommentMutation(videoId, message)).addComment?.fragments?.gqlComment?.toComment()
            ?: throw ConfigException()

    /**
     * fetchPolicy is handed straight to executeQuery, so the caller decides between cached and
     * network data. The nullable cursor and the limit both go through f.a.a.i.j_2.c.b before they
     * reach the query.
     */
    suspend fun getComment(
        videoId: String,
        cursor: String?,
        limit: Int,
        fetchPolicy: ResponseFetcher
    ): CommentPage {

        // The result is cast to CommentQuery.CommentQueryData, which throws if the helper returns
        // another type. A null video, comments or fragment anywhere in the chain falls through to
        // an empty page with an empty cursor, zero total and no further pages.
        return (executeQuery(
            apolloClient,
            CommentQuery(
                videoId,
                f.a.a.i.j_2.c.b(cursor),
                f.a.a.i.j_2.c.b(limit)
            ),
            fetchPolicy = fetchPolicy
        ) as CommentQuery.CommentQueryData).video?.comments?.fragments?.gqlCommentList?.let {
            // Example for the last PageInfo flag: with limit 20, a response of 20 items gives true
            // and one of 7 gives false. A final page holding exactly 20 still reports true, so one
            // more request comes back short.
            CommentPage(
                VideoIdRequest(videoId),
                it.items.toCommentList().toMutableList(),
                PageInfo(
                    it.nextCursor,
                    it.total,
                    // a full page means more comments may follow
                    it.items.size >= limit
                )
            )
        } ?: CommentPage(
            VideoIdRequest(videoId), ArrayList(), PageInfo("", 0, false)
        )
    }

    /**
     * Replies are mapped with toReplyComment, not toComment, but the method still returns Comment.
     */
    suspend fun replyComment(commentId: String, message: String): Comment =
        executeMutation(apolloClient, ReplyCommentMutation(commentId, message))
            .replyComment?.fragments?.gqlReplyComment?.toReplyComment()
            ?: throw  ConfigException()

    /**
     * The returned category is the one the server echoes back, not the argument.
     */
    suspend fun reportComment(commentId: String, category: CommentCategory): CommentCategory =
        executeMutation(apolloClient, ReportCommentMutation(commentId, category))
            .reportComment.category

    /**
     * Same flow as reportComment, reading the reportReplyComment field instead.
     */
    suspend fun reportReply(commentId: String, category: CommentCategory): CommentCategory =
        executeMutation(apolloClient, ReportReplyMutation(commentId, category)).reportReplyComment.category
}
