/*
 * Binds a chat message's creation date into a row view. When the holder was built with showDate,
 * it also aligns the date card to the start of its parent.
 */
package com.elbelia.tv.feature.player

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.video.query.ResourceIds
import app.notification.DateUtils
import com.elbelia.tv.model.ChatMessage
import kotlinx.android.extensions.LayoutContainer

class ChatViewHolder(override val containerView: View, private val showDate: Boolean) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindChat(chat: ChatMessage) {
        val createdAt = chat.createdAt
        if (showDate) {
            val container = containerView.findViewById<CardView>(ResourceIds.date_container)
            val container2 = containerView.findViewById<CardView>(ResourceIds.date_container)
            // Both lookups return the same card. The cast requires the card's parent to be a
            // FrameLayout, otherwise binding throws ClassCastException.
            val layoutParams = container2.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.START

            // Reassigning the params makes the view pick up the changed gravity.
            container.layoutParams = layoutParams
        }
        // Date text is set on every bind, with day, full month name and year in the default
        // zone.
        containerView.findViewById<TextView>(ResourceIds.date).text = DateUtils.formatDate(createdAt, "dd MMMM yyyy", DateUtils.getDefaultZone())
    }
}
