package com.elbelia.tv.base

import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.RecyclerProvider

abstract class InfiniteScrollFragment : BaseFragment(), RecyclerProvider {

    /**
     * A list that is not sized to its content is near its end when few items are left;
     * a list that wraps its content is compared against the screen height instead.
     */
    private fun isNearEnd(recyclerView: RecyclerView, relativeScrollY: Int): Boolean {
        // A list sized to its content has no scroll of its own, so scrolling there is compared
        // with the screen height instead.
        if (recyclerView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return isNearLastItem(recyclerView)
        }
        val screenHeight = getScreenHeight()
        // This fires once the scroll offset passes measuredHeight minus two screen heights; with a
        // 2000 px screen and a 6000 px list, that is any offset above 2000 px.
        return screenHeight + relativeScrollY > recyclerView.measuredHeight - screenHeight
    }

    private fun isNearLastItem(recyclerView: RecyclerView): Boolean {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager ->
                layoutManager.itemCount - layoutManager.findLastCompletelyVisibleItemPosition() < 10
            is GridLayoutManager ->
                layoutManager.itemCount - layoutManager.findLastCompletelyVisibleItemPosition() < 10
            else -> false
        }
    }

    private fun getScreenHeight(): Int {
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(point)
        return point.y
    }

    private fun addScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val relativeScrollY = recyclerView.computeVerticalScrollOffset()
                    val relativeScrollX = recyclerView.computeHorizontalScrollOffset()
                    onScrollChanged(relativeScrollX, relativeScrollY, dx, dy)
                    // This is checked on every scroll event, so onScrollEndRefresh can be called
                    // many times in a row while the list stays near its end.
                    if (isNearEnd(recyclerView, relativeScrollY)) {
                        onScrollEndRefresh()
                    }
                }
            }
        )
    }

    /**
     * Called on every scroll of the list with its scroll offsets and the distance of this scroll
     * step (dx, dy). Nothing by default.
     */
    open fun onScrollChanged(scrollX: Int, scrollY: Int, dx: Int, dy: Int) {
    }

    /**
     * The list is near its end: refresh() is the pages' hook that loads the next page.
     */
    private fun onScrollEndRefresh() {
        refresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // recyclerView must already be available when the activity has been created.
        addScrollListener(recyclerView)
    }

    companion object
}
