/*
 * Gives DrawableTouchListener's click callback a clear-specific name.
 */
package com.elbelia.tv.common.customcomponent

/**
 * For a text field whose end (right) compound drawable is a clear icon: the DrawableTouchListener,
 * under the name the player's ticket field uses, with its click callback set as the clear listener.
 */
class ClearDrawableTouchListener : DrawableTouchListener() {

    /**
     * Replaces any callback set before, because the parent keeps only one.
     */
    fun setOnClearListener(listener: () -> Unit) = setOnDrawableClick(listener)
}
