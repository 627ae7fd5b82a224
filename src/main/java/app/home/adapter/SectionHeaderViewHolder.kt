/*
 * Binds one CardAdapter into a section row made of a header (title, subtitle and button) and a
 * nested RecyclerView. bind first draws the header from the adapter's current state. It then
 * registers a listener so that later title, subtitle or loading changes redraw the header. It also
 * sets orientation, decorations, snapping and container styling from the section's VideoCardStyle.
 * unbind detaches that listener and restores the header and container defaults, so the holder can
 * be bound to a different section.
 */
package app.home.adapter

import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.extensions.clearItemDecorations
import app.extensions.setVisibleIf
import app.home.adapter.VideoCardStyle.DETAIL_VERTICAL
import app.home.adapter.VideoCardStyle.HEADLINE
import app.home.decoration.HorizontalSpacingDecoration
import app.home.decoration.PageIndicatorDecoration
import com.elbelia.tv.R

class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    private val headerText: TextView = itemView.findViewById(R.id.schedule_header_text)
    private val subtitleText: TextView = itemView.findViewById(R.id.header_text_subtitle)
    private val headerButton: TextView = itemView.findViewById(R.id.header_button)
    private val container: ViewGroup = itemView.findViewById(R.id.container)
    /**
     * Kept only so that unbind can detach the listener from the adapter it was registered on.
     */
    private var boundAdapter: CardAdapter? = null


    /**
     * The title, subtitle and button visibility all follow isLoading, and the button also needs
     * headerVisible. The click listener is replaced on each call, so it always targets the section
     * passed in.
     */
    private fun bindHeader(title: String, subTitle: String, isLoading: Boolean, section: CardAdapter) {
        headerText.text = title
        headerText.setVisibleIf(isLoading)
        subtitleText.text = subTitle
        subtitleText.setVisibleIf(isLoading)
        headerButton.setVisibleIf(isLoading && section.headerVisible)
        headerButton.setOnClickListener {
            section.onHeaderClick()
        }
    }

    fun bind(adapter: CardAdapter) {
        boundAdapter = adapter
        // do header stuff first
        bindHeader(adapter.title, adapter.subTitle, adapter.isLoading, adapter)

        // This replaces any listener the adapter held before, so only the holder bound most
        // recently to an adapter receives its updates.
        adapter.setStateListener { newTitle, newSubtitle, loading ->
            bindHeader(newTitle, newSubtitle, loading, adapter)
        }

        // Runs before any decoration is added, because bind adds decorations again each time the
        // holder is reused.
        clearItemDecorations(recyclerView)
        recyclerView.adapter = adapter
        // Only DETAIL_VERTICAL scrolls vertically; every other style, including HEADLINE and
        // CATEGORIES, gets a horizontal list.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, getOrientation(adapter.sectionType), false)

        // Horizontal styles other than HEADLINE get start spacing, while HEADLINE gets the page
        // indicator instead.
        if (isHorizontal(adapter.sectionType) && !isHeadline(adapter.sectionType))
            recyclerView.addItemDecoration(HorizontalSpacingDecoration().apply {
                setStartSpacing(recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_16))
            })

        if (isHeadline(adapter.sectionType))
            recyclerView.addItemDecoration(PageIndicatorDecoration(recyclerView.context))

        // Only CIRCULAR_THUMBNAIL gets a top margin, extra bottom padding and a dark background,
        // and resetContainerMargins in unbind undoes all three.
        if (adapter.sectionType == VideoCardStyle.CIRCULAR_THUMBNAIL) {
            val margins = (container.layoutParams as MarginLayoutParams)
            margins.setMargins(margins.leftMargin, container.resources.getDimensionPixelSize(R.dimen.spacing_16), margins.rightMargin, margins.bottomMargin)
            container.layoutParams = margins
            container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, container.resources.getDimensionPixelSize(R.dimen.spacing_24))
            container.setBackgroundResource(R.color.black_dark)
        }

        if (isHeadline(adapter.sectionType)) {
            val snapHelper: SnapHelper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws if a fling listener is already set, as
            // happens when this view was last bound as a headline, so the old listener is cleared
            // first.
            recyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    fun unbind() {
        // A no-op listener stops the previous adapter from redrawing this header once the holder
        // shows another section.
        boundAdapter?.setStateListener { _, _, _ -> }
        boundAdapter = null
        headerText.visibility = VISIBLE
        headerButton.visibility = VISIBLE
        resetContainerMargins()
    }

    /**
     * Restores zero margins apart from a spacing_8 bottom margin, removes the background and
     * zeroes the padding, undoing the CIRCULAR_THUMBNAIL styling.
     */
    private fun resetContainerMargins() {
        val margins = (container.layoutParams as MarginLayoutParams)
        margins.setMargins(
            container.resources.getDimensionPixelSize(R.dimen.spacing_0),
            container.resources.getDimensionPixelSize(R.dimen.spacing_0),
            container.resources.getDimensionPixelSize(R.dimen.spacing_0),
            container.resources.getDimensionPixelSize(R.dimen.spacing_8)
        )
        container.background = null
        container.layoutParams = margins
        container.setPadding(
            container.resources.getDimensionPixelSize(R.dimen.spacing_0),
            container.resources.getDimensionPixelSize(R.dimen.spacing_0),
            container.resources.getDimensionPixelSize(R.dimen.spacing_0),
            container.resources.getDimensionPixelSize(R.dimen.spacing_0)
        )
    }


    private fun isHeadline(sectionType: VideoCardStyle) = sectionType == HEADLINE

    private fun isHorizontal(sectionType: VideoCardStyle) = sectionType != DETAIL_VERTICAL

    private fun getOrientation(sectionType: VideoCardStyle) = if (isHorizontal(sectionType)) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
}
