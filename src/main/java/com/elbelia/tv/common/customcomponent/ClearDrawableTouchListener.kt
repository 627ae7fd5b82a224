package com.elbelia.tv.common.customcomponent

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * For a text field whose end (right) compound drawable is a clear icon: a touch on that icon is
 * taken, and lifting the finger there calls the clear listener. Touches elsewhere go on to the
 * field.
 */
class ClearDrawableTouchListener : View.OnTouchListener {

    private var onClear: (() -> Unit)? = null

    fun setOnClearListener(listener: () -> Unit) {
        onClear = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val textView = view as? TextView ?: return false
        val clearIcon = textView.compoundDrawables[2] ?: return false
        val iconStart = textView.width - textView.paddingRight - clearIcon.bounds.width()
        if (event.x < iconStart) return false

        if (event.action == MotionEvent.ACTION_UP) {
            onClear?.invoke()
        }
        return true
    }
}
