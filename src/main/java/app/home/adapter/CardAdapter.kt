/*
 * Adapts one list of cards for a home-screen section. A single VideoCardStyle chooses both the
 * layout inflated for every row and the view holder class that binds it. Callers fill items
 * through setItems or clearItems. The title, subTitle and isLoading setters each push the current
 * header state to one registered listener, which the section header holder uses to redraw itself.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.elbelia.tv.R
import com.elbelia.tv.model.Category
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.Watchable
import app.home.adapter.VideoCardStyle.*
import app.home.cards.CategoryViewHolder
import app.home.cards.ContentViewHolder
import app.home.cards.HomeNavigator
import app.home.cards.VideoViewHolder
import app.home.cards.WatchableViewHolder

class CardAdapter(val sectionType: VideoCardStyle, private val imageLoader: RequestManager, private val callback: HomeNavigator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds mixed types, and each entry must match the holder that sectionType selects: Video for
     * the DETAIL styles, Watchable for HEADLINE and Category for CATEGORIES. A mismatch makes the
     * cast in onBindViewHolder throw.
     */
    val items = mutableListOf<Any>()
    var onHeaderClick: () -> Unit = {}
    var headerVisible = true
    private var loading = false
    /**
     * When this is non-null it wins over loading in the isLoading getter; it is set through
     * setLoadingOverride.
     */
    private var loadingOverride: Boolean? = null

    var title: String = ""
        set(value) {
            field = value
            stateListener(value, subTitle, isLoading)
        }

    var subTitle: String = ""
        set(value) {
            field = value
            stateListener(title, value, isLoading)
        }

    /**
     * The setter notifies with the getter's value, so storing false still sends true to the
     * listener while an override of true is in place.
     */
    var isLoading: Boolean
        private set(value) {
            loading = value
            stateListener(title, subTitle, isLoading)
        }
        get() = loadingOverride ?: loading

    private var stateListener: (title: String, subtitle: String, loading: Boolean) -> Unit = { _, _, _ -> }

    fun setStateListener(callback: (title: String, subtitle: String, loading: Boolean) -> Unit) {
        stateListener = callback
    }

    override fun getItemCount() = items.size

    fun clearItems() {
        items.clear()
        isLoading = false
    }

    fun setItems(newItems: Collection<Any>) {
        items.clear()
        items.addAll(newItems)
        // A non-empty list sets the flag to true and an empty one sets it to false, and in both
        // cases the listener is called with the new state.
        isLoading = newItems.isNotEmpty()
    }

    /**
     * Every position gets the same type, and that type is a layout resource id, which
     * onCreateViewHolder inflates directly as viewType.
     */
    override fun getItemViewType(position: Int) = when (sectionType) {
        PORTRAIT_THUMBNAIL -> R.layout.card_portrait_thumbnail
        PORTRAIT_THUMBNAIL_GRID -> R.layout.card_portrait_thumbnail_grid
        LANDSCAPE_THUMBNAIL -> R.layout.card_landscape_thumbnail
        CIRCULAR_THUMBNAIL -> R.layout.card_circular
        DETAIL_HORIZONTAL -> R.layout.card_detail_horizontal
        DETAIL_VERTICAL -> R.layout.card_detail_vertical
        DETAIL_VERTICAL_BIG -> R.layout.card_detail_vertical_big
        HEADLINE -> R.layout.card_headline
        CATEGORIES -> R.layout.card_category_icon
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ContentViewHolder -> holder.bind(item, sectionType)
            is VideoViewHolder -> holder.bind(item as Video)
            is WatchableViewHolder -> holder.bind(item as Watchable)
            is CategoryViewHolder -> holder.bind(item as Category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return createViewHolder(view)
    }

    /**
     * Both whens are exhaustive expressions, so adding a VideoCardStyle value will not compile until
     * each is given a case.
     */
    private fun createViewHolder(view: View) = when (sectionType) {
        PORTRAIT_THUMBNAIL, LANDSCAPE_THUMBNAIL, CIRCULAR_THUMBNAIL, PORTRAIT_THUMBNAIL_GRID -> ContentViewHolder(view, imageLoader, callback)
        // Click handling for these holders is passed as bound references to the navigator's
        // methods.
        DETAIL_VERTICAL, DETAIL_HORIZONTAL, DETAIL_VERTICAL_BIG -> VideoViewHolder(view, callback::onVideoClicked)
        HEADLINE -> WatchableViewHolder(view, imageLoader, callback::onWatchableClicked)
        CATEGORIES -> CategoryViewHolder(view, callback::onCategoryClicked)
    }

    /**
     * This only stores the value and does not call the listener. The header picks it up on the
     * next title, subTitle or loading change, or on the next bind.
     */
    fun setLoadingOverride(value: Boolean) {
        loadingOverride = value
    }
}
