/*
 * Adapts a flat list of home-screen entries to a RecyclerView in one card style chosen at
 * construction, and always adds one loading card as the last row. The style picks both the layout,
 * which doubles as the view type, and the holder class that binds each item. A click on a card is
 * passed to the HomeNavigator through the holder. setLoading shows or hides the trailing card. Any
 * change to the items list has to be followed by notifying the adapter.
 */
package app.home.cards

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.VideoCardStyle
import com.bumptech.glide.RequestManager
import com.elbelia.tv.R
import com.elbelia.tv.model.Category
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.Watchable

class CardAdapter(
    private val cardType: VideoCardStyle,
    private val imageLoader: RequestManager,
    private val callback: HomeNavigator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //<editor-fold desc="List controller">
    private var loading = false
    /**
     * Holds the entries in display order; any caller can change it directly.
     */
    val items: MutableList<Any> = mutableListOf()

    /**
     * With 3 items this returns 4, and position 3 is the loading card; an empty list still yields
     * one row.
     */
    override fun getItemCount() = items.size + getLoadingCount()

    fun clearItems() {
        items.clear()
    }

    fun setItems(newItems: Collection<Any>) {
        items.clear()
        items.addAll(newItems)
    }

    /**
     * The layout resource id serves as the view type, so onCreateViewHolder can inflate it
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // The last position always gets the loading layout, whatever the card style.
            position == itemCount - 1 -> R.layout.card_loading
            else -> when (cardType) {
                VideoCardStyle.PORTRAIT_THUMBNAIL -> R.layout.card_portrait_thumbnail
                VideoCardStyle.PORTRAIT_THUMBNAIL_GRID -> R.layout.card_portrait_thumbnail_grid
                VideoCardStyle.LANDSCAPE_THUMBNAIL -> R.layout.card_landscape_thumbnail
                VideoCardStyle.CIRCULAR_THUMBNAIL -> R.layout.card_circular
                VideoCardStyle.DETAIL_HORIZONTAL -> R.layout.card_detail_horizontal
                VideoCardStyle.DETAIL_VERTICAL -> R.layout.card_detail_vertical
                VideoCardStyle.DETAIL_VERTICAL_BIG -> R.layout.card_detail_vertical_big
                VideoCardStyle.HEADLINE -> R.layout.card_headline
                VideoCardStyle.CATEGORIES -> R.layout.card_category_icon
            }
        }
    }

    // one extra slot at the end for the loading card
    private fun getLoadingCount(): Int {
        return 1
    }

    /**
     * Repeated calls with the same value return early, so no redundant row update is posted.
     */
    fun setLoading(loading: Boolean) {
        if (this.loading == loading) {
            return
        }
        this.loading = loading
        // Posting to a Handler on the current thread's Looper defers the update until the current
        // call returns. This lets setLoading be called from inside a scroll or bind callback, when
        // RecyclerView rejects adapter notifications.
        Handler().post {
            notifyItemChanged(itemCount - 1)
        }
    }
    //</editor-fold>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no entry in items; checking it first keeps items[position] from
        // going out of range.
        if (holder is LoadingViewHolder) {
            holder.setVisible(loading)
            return
        }

        val item = items[position]
        // Only ContentViewHolder accepts any item type. The other holders cast, so every item must
        // be a Video, Watchable or Category to match the style, or binding throws
        // ClassCastException.
        when (holder) {
            is ContentViewHolder -> holder.bind(item, cardType)
            is VideoViewHolder -> holder.bind(item as Video)
            is WatchableViewHolder -> holder.bind(item as Watchable)
            is CategoryViewHolder -> holder.bind(item as Category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(viewType, parent, false)
        return if (viewType == R.layout.card_loading) {
            LoadingViewHolder(itemView)
        } else {
            createViewHolder(itemView)
        }
    }

    /**
     * Must stay in step with getItemViewType: each style here must match the layout chosen there.
     */
    private fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return when(cardType) {
            VideoCardStyle.PORTRAIT_THUMBNAIL,
            VideoCardStyle.LANDSCAPE_THUMBNAIL,
            VideoCardStyle.CIRCULAR_THUMBNAIL,
            VideoCardStyle.PORTRAIT_THUMBNAIL_GRID -> ContentViewHolder(view, imageLoader, callback)

            VideoCardStyle.DETAIL_VERTICAL,
            VideoCardStyle.DETAIL_HORIZONTAL,
            VideoCardStyle.DETAIL_VERTICAL_BIG -> VideoViewHolder(view, callback::onVideoClicked)
            VideoCardStyle.HEADLINE -> WatchableViewHolder(view, imageLoader, callback::onWatchableClicked)
            VideoCardStyle.CATEGORIES -> CategoryViewHolder(view, callback::onCategoryClicked)
        }
    }
}
