/*
 * Treats a touch near the right edge of a TextView as a tap on its right compound drawable. It
 * finds where that drawable starts from the view's width, right padding and drawable width. A
 * touch at or past that point is consumed, and the callback runs when the touch is lifted.
 */
package com.elbelia.tv.common.customcomponent

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Touch listener for a TextView whose end compound drawable acts as a button (the search box's
 * clear icon): a touch released over that drawable runs the click callback and is consumed; any
 * other touch is left to the view.
 */
open class DrawableTouchListener : View.OnTouchListener {

    /**
     * Starts as a no-op, so a touch before any callback is set is still consumed.
     */
    private var onDrawableClick: () -> Unit = {}

    fun setOnDrawableClick(callback: () -> Unit) {
        onDrawableClick = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Any other view is left alone.
        val textView = view as? TextView ?: return false
        // Index 2 of compoundDrawables is the right drawable. Without one, the touch goes on to
        // the view.
        val endDrawable = textView.compoundDrawables[2] ?: return false
        // Example: a width of 400, right padding of 16 and drawable width of 48 give 336, so x
        // from 336 to the edge counts as the icon.
        val drawableStart = textView.width - textView.paddingRight - endDrawable.bounds.width()
        if (event.x < drawableStart) return false
        // Down and move events over the icon are consumed too, so the view sees no part of that
        // touch.
        if (event.action == MotionEvent.ACTION_UP) onDrawableClick()
        return true
    }
}
