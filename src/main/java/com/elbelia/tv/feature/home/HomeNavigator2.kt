/*
 * Declares the actions that the pages and cards inside the main screen can call: opening a video,
 * live, program or channel, switching tabs and opening other pages. Each open method takes either
 * an identifier or a ready object, and both default to null, so a caller passes whichever it has.
 * Java cannot use Kotlin default arguments, so the nested defaults object provides static bridge
 * functions. Each bridge takes the navigator, both values and a bitmask, sets the masked values to
 * null and then calls the interface method.
 */
package com.elbelia.tv.feature.home

import com.elbelia.tv.model.Channel
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.Video

/**
 * What the main screen offers to the pages and cards it hosts; MainActivity implements it. The
 * names do not all say what they do: the comments do.
 */
interface HomeNavigator2 {
    /** Plays a video and shows its detail page, by id or by object. */
    fun openVideo(videoId: String? = null, video: Video? = null)

    /** Plays a live and shows its detail page, by id or by object. */
    fun openLive(liveId: String? = null, live: Live? = null)

    /**
     * Takes the program either as a string or as an object; both default to null, so a Kotlin
     * caller may name just one of them.
     */
    fun openProgram(programEvent: String? = null, program: Program? = null)

    /**
     * Uses the same id-or-object pair as the other open methods, here for a channel.
     */
    fun openChannel(channelId: String? = null, channel: Channel? = null)

    /** Selects the home tab and hides the player. */
    fun navigateHome()

    /** Opens the watchlist. */
    fun navigateBack()

    /** Shows home, scrolled to its first category section. */
    fun refresh()

    /** Selects the home tab. */
    fun showEmptyState()

    /** Opens the notifications. */
    fun showError()

    /** Opens the page of a category. */
    fun showMessage(category: String)

    /** Selects the lives tab and hides the player. */
    fun showLoading()

    /** Opens the subscriptions. */
    fun hideLoading()

    fun showTrending()

    fun showRecent()

    /** Opens the search. */
    fun onResume2()

    /**
     * The default arguments above for Java callers: bit 1 of mask leaves the id at its default,
     * bit 2 the object.
     */
    object HomeNavigatorDefaults {
        // Worked example: mask 0 passes both values unchanged, mask 1 calls openVideo(null,
        // video), mask 2 calls openVideo(videoId, null) and mask 3 passes null for both.
        @JvmStatic
        fun `openVideo$default`(navigator: HomeNavigator2, videoId: String?, video: Video?, mask: Int, marker: Any?) =
            navigator.openVideo(videoId.takeIf { mask and 1 == 0 }, video.takeIf { mask and 2 == 0 })

        @JvmStatic
        fun `openLive$default`(navigator: HomeNavigator2, liveId: String?, live: Live?, mask: Int, marker: Any?) =
            navigator.openLive(liveId.takeIf { mask and 1 == 0 }, live.takeIf { mask and 2 == 0 })

        @JvmStatic
        fun `openProgram$default`(navigator: HomeNavigator2, programId: String?, program: Program?, mask: Int, marker: Any?) =
            navigator.openProgram(programId.takeIf { mask and 1 == 0 }, program.takeIf { mask and 2 == 0 })

        @JvmStatic
        fun `openChannel$default`(navigator: HomeNavigator2, channelId: String?, channel: Channel?, mask: Int, marker: Any?) =
            navigator.openChannel(channelId.takeIf { mask and 1 == 0 }, channel.takeIf { mask and 2 == 0 })
    }
}
