/*
 * Shows the quality list as a RecyclerView of plain TextViews, with the automatic row always at
 * position 0. A caller clears the list, adds heights and calls reset to sort them. setSelected and
 * setCurrentQuality each store a value and redraw all rows. Each bind turns its position into a
 * height, labels and styles the row, and sets a click listener that hands that height back.
 */
package com.elbelia.tv.feature.player

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the quality sheet: "Auto" (quality 0, no limit) first, then each video height the
 * player offered, highest first. The selected row is bold, and a tap hands its height to
 * onQualitySelected.
 */
class QualityAdapter(private val onQualitySelected: (Int) -> Unit) : RecyclerView.Adapter<QualityAdapter.QualityViewHolder>() {

    /**
     * Holds only the offered heights; the Auto row is not stored, so position p shows qualities[p
     * - 1]. Duplicates are kept, and each one gets its own row.
     */
    private val qualities = mutableListOf<Int>()
    private var selectedQuality = 0
    private var currentQuality = 0

    /** The chosen height, or 0 for automatic. */
    val selected: Int
        get() = selectedQuality

    fun setSelected(quality: Int) {
        selectedQuality = quality
        // Redraws every row so the bold style moves to the new choice.
        notifyDataSetChanged()
    }

    /** Restores a stored choice, e.g. the preferred quality when the player is attached. */
    fun resetSelected(quality: Int) {
        setSelected(quality)
    }

    /** The height now playing, shown on the "Auto" row. */
    fun setCurrentQuality(height: Int) {
        currentQuality = height
        notifyDataSetChanged()
    }

    fun clearQualities() {
        // Neither this nor addQuality notifies the adapter, so the rows change on screen only at
        // the next notifyDataSetChanged, for example from setSelected.
        qualities.clear()
    }

    fun addQuality(height: Int) {
        qualities.add(height)
    }

    /** Puts the offered heights in display order, highest first. */
    fun reset() {
        // Example: 480, 1080, 720 become 1080, 720, 480.
        qualities.sortDescending()
    }

    /**
     * Position 0 is always the Auto row with height 0; position 2 reads qualities[1].
     */
    private fun qualityAt(position: Int) = if (position == 0) 0 else qualities[position - 1]

    /**
     * One more than the number of heights, for the Auto row; with no heights the list still shows
     * Auto on its own.
     */
    override fun getItemCount(): Int = qualities.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        // 16 dp converted to pixels for the current screen, for example 32 px at a density of 2.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return QualityViewHolder(view)
    }

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val quality = qualityAt(position)
        // Examples: height 720 shows 720p; the Auto row shows Auto (1080p) while 1080 is playing,
        // and just Auto before any height is known.
        holder.label.text = when {
            quality != 0 -> "${quality}p"
            currentQuality > 0 -> "Auto (${currentQuality}p)"
            else -> "Auto"
        }
        // A null family keeps the default typeface with the chosen style; if the selected height
        // is not in the list, no row is bold.
        holder.label.setTypeface(null, if (quality == selectedQuality) Typeface.BOLD else Typeface.NORMAL)
        // Replaced on every bind, because a recycled row may have shown another height.
        holder.label.setOnClickListener { onQualitySelected(quality) }
    }

    class QualityViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
