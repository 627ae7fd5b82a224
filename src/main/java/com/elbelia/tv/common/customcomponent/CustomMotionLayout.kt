/*
 * A layout subclass whose touch handling can be switched off through gestureEnabled and which
 * gives up touches in the expanded player state.
 */
package com.elbelia.tv.common.customcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.elbelia.tv.R

class CustomMotionLayout(context: Context, attributeSet: AttributeSet?) :
    e.e.a.b.q(context, attributeSet) {


    var gestureEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With gestures off, the layout never intercepts and the superclass is not asked, so
        // children keep every touch.
        return if (!gestureEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    // Touches are still processed, but not consumed while the player is expanded.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // super runs first in every state, so the layout still tracks the touch; returning false
        // on a down event means the rest of that gesture is not sent here.
        val value = super.onTouchEvent(event)
        return when (currentState) {
            R.id.state_expanded_player -> false
            else -> value
        }
    }

}
