/*
 * Sends a comment or reply report and fires loader when it succeeds. submitReport stores its
 * arguments so that loadData, the base class's reload hook, can resend the same report. loadData
 * therefore needs submitReport to have run first, because the lateinit fields are only set there.
 */
package com.elbelia.tv.feature.comment

import app.video.query.CommentCategory
import app.model.state.LoadAction
import app.usecase.GetCommentCategory
import app.usecase.GetReplyCategory
import app.usecase.UseCase.FetchPolicy
import app.usecase.execute
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.common.customcomponent.ProgressState
import kotlin.coroutines.CoroutineContext

class ReportCommentViewModel(
    private val reportComment: GetCommentCategory,
    private val reportReply: GetReplyCategory,
    context: CoroutineContext? = null
) : BaseViewModel(context) {

    private lateinit var lastCommentId: String
    private lateinit var lastCategory: CommentCategory
    private var isReply = false
    val loader = ProgressState()

    override fun loadData(fetchStrategy: FetchPolicy) {
        reportComment(lastCommentId, isReply, lastCategory)
    }

    fun submitReport(commentId: String, isReply: Boolean, category: CommentCategory) {
        lastCommentId = commentId
        lastCategory = category
        // The qualifier is needed because the isReply parameter shadows the property of the same
        // name.
        this@ReportCommentViewModel.isReply = isReply
        reportComment(commentId, isReply, category)
    }

    private fun reportComment(commentId: String, isReply: Boolean, category: CommentCategory) {
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            // Replies and top-level comments go to different use cases, and loader only fires
            // after that call has returned.
            if (isReply)
                reportReply.execute(GetReplyCategory.GetReplyCategoryParams(commentId, category))
            else
                reportComment.execute(GetCommentCategory.GetCommentCategoryParams(commentId, category))
            loader.call()
        }
    }

}
