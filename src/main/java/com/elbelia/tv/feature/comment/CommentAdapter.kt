/*
 * Keeps its own list of comments and shows each one in a card_comment row. Every CommentViewHolder
 * it makes gets the same image loader and the three handlers. Replacing the list redraws every
 * row.
 */
package com.elbelia.tv.feature.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.elbelia.tv.R
import com.elbelia.tv.model.Comment

/**
 * A plain list of comments (the replies of the reply sheet), each a CommentViewHolder sharing the
 * three handlers given here.
 */
class CommentAdapter(
    private val imageLoader: RequestManager,
    private val onCommentClicked: (Comment) -> Unit,
    private val onReportClicked: (Comment) -> Unit,
    private val onAvatarClicked: (Comment) -> Unit
) : RecyclerView.Adapter<CommentViewHolder>() {

    /**
     * Owned by the adapter. It changes only through setComments.
     */
    private val comments = mutableListOf<Comment>()

    /** Copies the comments and redraws every row. */
    fun setComments(items: List<Comment>) {
        // Copies the items, so later changes to the caller's list do not reach the adapter until
        // the next setComments.
        comments.clear()
        comments.addAll(items)
        // No diff is done: every row is bound again, even when a single comment changes.
        notifyDataSetChanged()
    }

    override fun getItemCount() = comments.size

    /**
     * Each holder is given the adapter's handlers once, when it is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_comment, parent, false)
        return CommentViewHolder(view, imageLoader, onCommentClicked, onReportClicked, onAvatarClicked)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // Uses the default isCurrent of false, so every row in this list shows its reply action.
        holder.bind(comments[position])
    }
}
