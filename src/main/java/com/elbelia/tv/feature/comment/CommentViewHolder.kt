/*
 * Shows one comment in the card_comment layout. The view lookups and click listeners are set up
 * once per holder. bind then fills the text and avatar and stores the comment. Each listener reads
 * that stored comment when clicked, so a recycled holder reports the item it shows now.
 */
package com.elbelia.tv.feature.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setVisibleIf
import app.notification.DateUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.elbelia.tv.R
import com.elbelia.tv.model.Comment

/**
 * One comment (card_comment): avatar, name, message, relative time, a report action and a reply
 * action. The handlers receive the comment bound last: a tap on the card or on reply selects it, the
 * report action reports it and a tap on the avatar opens its author.
 */
class CommentViewHolder(
    containerView: View,
    private val imageLoader: RequestManager,
    private val onCommentClicked: (Comment) -> Unit,
    private val onReportClicked: (Comment) -> Unit,
    private val onAvatarClicked: (Comment) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    private val avatar: ImageView = containerView.findViewById(R.id.avatar)
    private val username: TextView = containerView.findViewById(R.id.username)
    private val message: TextView = containerView.findViewById(R.id.message)
    private val timeStamp: TextView = containerView.findViewById(R.id.time_stamp)
    private val report: TextView = containerView.findViewById(R.id.menu_report)
    private val reply: TextView = containerView.findViewById(R.id.reply)
    /**
     * Stays null until the first bind. Clicks before then do nothing.
     */
    private var comment: Comment? = null

    /**
     * Each listener reads the comment field when clicked, not when it is set up.
     */
    init {
        containerView.setOnClickListener { comment?.let(onCommentClicked) }
        reply.setOnClickListener { comment?.let(onCommentClicked) }
        report.setOnClickListener { comment?.let(onReportClicked) }
        avatar.setOnClickListener { comment?.let(onAvatarClicked) }
    }

    /**
     * isCurrent marks the comment shown above its replies, which offers no reply action of its own.
     */
    fun bind(comment: Comment, isCurrent: Boolean = false) {
        // Stored first, so the click handlers point at this comment while the rest fills in.
        this.comment = comment
        username.text = comment.profile.name
        message.text = comment.message
        // A date that does not parse leaves the time empty rather than failing the whole row.
        timeStamp.text = runCatching { DateUtils.formatRelative(comment.createdAt) }.getOrDefault("")
        // Shown again on rebind, because a holder can be reused after showing the current comment.
        reply.setVisibleIf(!isCurrent)

        // Crops the avatar to a circle. The default avatar is used both while it loads and when
        // loading fails.
        imageLoader.load(comment.profile.avatar)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar))
            .into(avatar)
    }
}
