/*
 * Draws a row of page dots under a horizontally paged list. getItemOffsets reserves a strip at the
 * bottom of every item, and onDrawOver paints into that strip after the items are drawn. It first
 * draws one ring per item, with a wider pill at the first visible position. It then draws the pill
 * again, shifted toward the next dot by how far the first visible item has scrolled off to the
 * left. It assumes a LinearLayoutManager and an attached adapter, because both are cast or forced
 * non-null.
 */
package app.home.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.tv.R

class PageIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val resources: Resources = context.resources
    private val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_16)
    private val verticalMargin = resources.getDimensionPixelSize(R.dimen.spacing_8)
    private val activeColor = ContextCompat.getColor(context, R.color.white)
    private val inactiveColor = ContextCompat.getColor(context, R.color.gray_medium)

    private val bottomInset: Int =
        resources.getDimensionPixelSize(R.dimen.size_16)
    private val inactiveStrokeWidth = resources.getDimensionPixelSize(R.dimen.size_4)
    private val activeStrokeWidth = resources.getDimensionPixelSize(R.dimen.size_8)
    private val dotSize = resources.getDimensionPixelSize(R.dimen.size_4)
    private val dotSpacing = resources.getDimensionPixelSize(R.dimen.spacing_8)
    /**
     * STROKE style draws the inactive dots as rings rather than filled circles.
     */
    private val inactivePaint: Paint = Paint().also {
        it.strokeWidth = inactiveStrokeWidth.toFloat()
        it.style = Paint.Style.STROKE
        it.isAntiAlias = true
    }
    /**
     * Round caps give the short active line the shape of a pill.
     */
    private val activePaint: Paint = Paint().also {
        it.strokeCap = Paint.Cap.ROUND
        it.strokeWidth = activeStrokeWidth.toFloat()
        it.style = Paint.Style.STROKE
        it.isAntiAlias = true
    }
    private val interpolator = AccelerateDecelerateInterpolator()


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item gets the same side margins and a bottom gap of bottomInset plus
        // verticalMargin, which leaves room for the dots.
        outRect.also {
            it.right = horizontalMargin
            it.left = horizontalMargin
            // We just use bottom to indicate our inset so we can make our page indicators center vertically
            it.bottom = bottomInset + verticalMargin
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val layoutManager = parent.layoutManager as LinearLayoutManager

        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount = parent.adapter!!.itemCount

        // The first dot's centre sits one inactive stroke width past the side margin, and y is the
        // middle of the last bottomInset pixels of the parent's height.
        val startLeft = horizontalMargin.toFloat() + inactiveStrokeWidth
        val startTop = parent.height - bottomInset / 2f
        drawDots(c, startLeft, startTop, position, itemCount)

        val firstView = layoutManager.findViewByPosition(position)
        // Raw progress is the fraction of the first visible item scrolled off the left edge. A
        // left of -300 over a width of 1000 gives 0.3, which the accelerate-decelerate curve maps
        // to about 0.21, so the pill moves slowly at the start and end of a swipe.
        val progress = interpolator.getInterpolation(-1f * firstView!!.left / firstView.width)
        drawActiveDot(c, startLeft, startTop, position, progress)
    }

    private fun drawDots(
        c: Canvas,
        startLeft: Float,
        y: Float,
        activePosition: Int,
        itemCount: Int
    ) {
        inactivePaint.color = inactiveColor
        activePaint.color = activeColor
        // The active slot advances by dotWidth plus an extra dotSpacing to fit the longer pill.
        // With dotSize 4 and dotSpacing 8, inactive dots step by 12 and the active one by 20.
        val dotWidth = dotSize + dotSpacing
        var left = startLeft
        for (i in 0 until itemCount) {
            if (i == activePosition) {
                c.drawLine(left, y, left + dotSize * 2, y, activePaint)
                left += dotWidth + dotSpacing
            } else {
                c.drawCircle(left, y, dotSize / 2f, inactivePaint)
                left += dotWidth
            }
        }
    }

    private fun drawActiveDot(
        c: Canvas,
        startLeft: Float,
        y: Float,
        activePosition: Int,
        progress: Float
    ) {
        activePaint.color = activeColor
        val dotWidth = dotSize + dotSpacing
        if (progress == 0.0f) {
            // Positions here step by a plain dotWidth for each index, without the extra spacing
            // that drawDots gives the active slot.
            val left = startLeft + dotWidth * activePosition
            c.drawLine(left, y, left + dotSize * 2, y, activePaint)
        } else { // Shift the active indicator by the scroll progress
            // Moves the pill by up to one dotWidth as progress goes from 0 to 1; with a dotWidth
            // of 12 and progress of 0.21, that is about 2.5 pixels.
            val offset = (dotSize + dotSpacing) * progress
            val left = startLeft + dotWidth * activePosition + offset
            c.drawLine(left, y, left + dotSize * 2, y, activePaint)
        }
    }
}
