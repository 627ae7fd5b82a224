/*
 * Binds the details card of a video page. init wires every button once, and bindVideoDetails fills
 * the views each time new data arrives. Click handlers read the videoDetail field at tap time
 * through onDetailClick, so they always act on the detail bound last and do nothing before one
 * exists. Related videos go to a nested VideoAdapter in a vertical list. The description's
 * show-more control depends on a post that measures the text after layout, and the clamp state
 * stays in the holder from one bind to the next.
 */
package com.elbelia.tv.feature.videodetail

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setDrawableColor
import app.extensions.setVisibleIf
import app.home.cards.VideoAdapter
import app.notification.DateUtils
import app.notification.createShareChooser
import app.video.query.ReactionType
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.elbelia.tv.R
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.TelvetecMultiple
import com.elbelia.tv.model.Video
import java.text.NumberFormat

/**
 * The details card above the comments (card_content_details): title, views and date, reactions,
 * watchlist, channel and program with the follow button, the description, the products, the related
 * videos and the comment form. Every action goes to the callbacks with the detail bound last:
 * subscribe to onVideoDetailShared, watchlist to onVideoDetailReported, like to onVideoDetailSaved,
 * dislike to onVideoDetailUnliked, the comment form to onBackPressed.
 */
class VideoDetailViewHolder(
    containerView: View,
    private val imageLoader: RequestManager,
    private val callbacks: VideoDetailAdapter.Callbacks
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Each tap on a related video goes straight to onRelatedVideoClicked.
     */
    private val relatedAdapter = VideoAdapter(containerView.context) { callbacks.onRelatedVideoClicked(it) }
    /**
     * Null until a bind with a non-null detail; a later bind with null keeps the previous value.
     */
    private var videoDetail: ContentDetail? = null
    /** Long descriptions open clamped to three lines. */
    private var descriptionClamped = true

    init {
        itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = relatedAdapter
            layoutManager = LinearLayoutManager(context)
        }
        onDetailClick(R.id.like_button) { callbacks.onVideoDetailSaved(it) }
        onDetailClick(R.id.dislike_button) { callbacks.onVideoDetailUnliked(it) }
        onDetailClick(R.id.add_to_watchlist_button) { callbacks.onVideoDetailReported(it) }
        onDetailClick(R.id.subscribe_button) { callbacks.onVideoDetailShared(it) }
        // Passes the detail's programId to onTagClicked.
        onDetailClick(R.id.program_name) { callbacks.onTagClicked(it.programId) }
        // Passes channelId to onUrlClicked; when channelId is null, the tap does nothing.
        onDetailClick(R.id.channel_avatar) { detail -> detail.channelId?.let { callbacks.onUrlClicked(it) } }
        // Only a TelvetecMultiple opens the products, passing index 0 and its product list; any
        // other type makes the tap do nothing.
        onDetailClick(R.id.card_telvetec) { detail ->
            (detail.telvetec as? TelvetecMultiple)?.let { callbacks.onProductsShown(0, it.products) }
        }
        // Only the {video_id} placeholder is replaced with the detail id; the resulting text goes
        // to createShareChooser, and the returned intent is started.
        onDetailClick(R.id.share_button) { detail ->
            val shareText =
                "https://video.example/video/{video_id}?utm_source=%s&utm_medium=android&utm_content=organic-share-ktv"
                    .replace("{video_id}", detail.id)
            itemView.context.startActivity(createShareChooser(itemView.context, shareText))
        }
        itemView.findViewById<View>(R.id.form_comment_dummy).setOnClickListener { callbacks.onBackPressed() }
        itemView.findViewById<View>(R.id.show_more_text).setOnClickListener {
            // bindVideoDetails does not reset this flag, so an expanded holder stays expanded for
            // the next long description it shows.
            descriptionClamped = !descriptionClamped
            setDescriptionClamped(descriptionClamped)
        }
    }

    /**
     * Wraps a click on the view with this id, so that action runs with the current videoDetail, or
     * not at all while it is null.
     */
    private fun onDetailClick(id: Int, action: (ContentDetail) -> Unit) {
        itemView.findViewById<View>(id).setOnClickListener { videoDetail?.let(action) }
    }

    /**
     * A null detail (not loaded yet) leaves the card as it is; the related videos, the profile and
     * the comment count are bound either way.
     */
    fun bindVideoDetails(videoDetail: ContentDetail?, relatedVideos: List<Video>, profile: Profile?, commentTotal: Int?) {
        relatedAdapter.setVideos(relatedVideos)
        // A null total shows an empty count rather than 0.
        itemView.findViewById<TextView>(R.id.comment_count).text = commentTotal?.toString() ?: ""
        imageLoader.load(profile?.avatar)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar))
            .into(itemView.findViewById<ImageView>(R.id.avatar_user))

        // When the detail is null, the elvis return ends the bind here, after the parts that do
        // not depend on the detail.
        this.videoDetail = videoDetail ?: return
        val resources = itemView.resources
        itemView.findViewById<TextView>(R.id.title).text = videoDetail.title
        // The count is grouped for the app's locale, for example 12345 as 12,345 in an English
        // locale, and the date shows day, full month name and four-digit year in the default zone.
        itemView.findViewById<TextView>(R.id.info).text = resources.getString(
            R.string.live_info,
            NumberFormat.getNumberInstance(DateUtils.getLocaleId()).format(videoDetail.viewCount),
            DateUtils.formatDate(videoDetail.publishedAt, "dd MMMM yyyy", DateUtils.getDefaultZone())
        )
        bindReactions(videoDetail)
        // Comparing with true treats a null flag as not in the watchlist.
        itemView.findViewById<TextView>(R.id.add_to_watchlist_button).isSelected = videoDetail.isInWatchlist == true
        bindSubscribeButton(videoDetail.isSubscribed)

        imageLoader.load(videoDetail.channelAvatar)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.elbelia_tv_icon).error(R.drawable.elbelia_tv_icon))
            .into(itemView.findViewById<ImageView>(R.id.channel_avatar))
        itemView.findViewById<TextView>(R.id.program_name).text = videoDetail.programName

        // A safe cast: any other type, or null, gives null, which hides the products card and
        // clears its text.
        val telvetec = videoDetail.telvetec as? TelvetecMultiple
        itemView.findViewById<TextView>(R.id.card_telvetec).apply {
            // Shown only for a TelvetecMultiple with at least one product.
            setVisibleIf(telvetec != null && telvetec.products.isNotEmpty())
            text = telvetec?.brandName
        }

        val description = itemView.findViewById<TextView>(R.id.description_text)
        description.text = videoDetail.description
        // Hidden first, so a recycled holder does not keep the button from its previous
        // description.
        itemView.findViewById<View>(R.id.show_more_text).setVisibleIf(false)
        // lineCount is only known after layout. "Show more" appears only for more than three lines.
        description.maxLines = Int.MAX_VALUE
        // The post runs after layout, so lineCount reflects the full text at unlimited lines. For
        // example, six lines shows the button and reapplies the stored clamp, while two lines
        // leaves it hidden and the text unclamped.
        description.post {
            val isLong = description.lineCount > 3
            itemView.findViewById<View>(R.id.show_more_text).setVisibleIf(isLong)
            if (isLong) setDescriptionClamped(descriptionClamped)
        }
    }

    private fun bindReactions(videoDetail: ContentDetail) {
        val score = videoDetail.score
        val like = itemView.findViewById<TextView>(R.id.like_button)
        val dislike = itemView.findViewById<TextView>(R.id.dislike_button)
        like.text = score.like.toString()
        dislike.text = score.dislike.toString()
        // The like icon turns brand_secondary, and the dislike icon red, only when that is the
        // user's own reaction; otherwise both are gray_light.
        like.setDrawableColor(if (score.userScore == ReactionType.LIKE) R.color.brand_secondary else R.color.gray_light)
        dislike.setDrawableColor(if (score.userScore == ReactionType.DISLIKE) R.color.red else R.color.gray_light)
    }

    private fun bindSubscribeButton(isSubscribed: Boolean) {
        itemView.findViewById<Button>(R.id.subscribe_button).apply {
            // The selected state, the label and the text colour all follow the same flag: white
            // text when subscribed, black when not.
            isSelected = isSubscribed
            setText(if (isSubscribed) R.string.subscribed_string else R.string.subscribe_string)
            setTextColor(ContextCompat.getColor(context, if (isSubscribed) R.color.white else R.color.black))
        }
    }

    private fun setDescriptionClamped(clamped: Boolean) {
        val showMore = itemView.findViewById<TextView>(R.id.show_more_text)
        // Clamped means three lines and the show-more label with a down caret; unclamped means
        // unlimited lines and the show-less label with an up caret.
        itemView.findViewById<TextView>(R.id.description_text).maxLines = if (clamped) 3 else Int.MAX_VALUE
        showMore.setText(if (clamped) R.string.watch_showmore else R.string.watch_showless)
        showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (clamped) R.drawable.ic_carret_down else R.drawable.ic_carret_up, 0)
    }
}
