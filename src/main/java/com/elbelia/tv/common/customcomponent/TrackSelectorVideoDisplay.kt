/*
 * Wraps Brightcove's display component and adds a DefaultTrackSelector built for the given
 * context.
 */
package com.elbelia.tv.common.customcomponent

import android.content.Context
import com.brightcove.player.display.VideoDisplayComponent
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * The display of CustomBrightcoveVideoView, holding the ExoPlayer track selector that the quality
 * choice caps.
 */
class TrackSelectorVideoDisplay(context: Context) : VideoDisplayComponent() {
    /**
     * Made once with the display. It is public so quality settings can change its parameters.
     */
    val trackSelector = DefaultTrackSelector(context)
}
