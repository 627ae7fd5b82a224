/*
 * A toolbar that clips its children to a rectangle. onMeasure sets the rectangle to the full
 * measured size once, setClip later moves its top edge, and dispatchDraw applies it before the
 * children draw, so the toolbar's own background stays unclipped.
 */
package com.elbelia.tv.common.customcomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    Toolbar(context, attrs, defStyleAttr) {
    private val clipPath: Path = Path()
    private var pathBuilt = false

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The rectangle is built only on the first measure, so a later remeasure neither resizes
        // it nor undoes a clip set by setClip.
        if (!pathBuilt) {
            clipPath.reset()
            clipPath.addRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), Path.Direction.CW)
            clipPath.close()
            pathBuilt = true
        }
    }

    // Hides everything above the given vertical offset.
    fun setClip(clip: Float) {
        clipPath.reset()
        // With a measured height of 120 and a clip of 40, children show only from y 40 to 120.
        clipPath.addRect(0f, clip, measuredWidth.toFloat(), measuredHeight.toFloat(), Path.Direction.CW)
        clipPath.close()
        invalidate()
    }

}
