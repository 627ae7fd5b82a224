/*
 * Plays Brightcove items in a BaseVideoView. loadVideo and loadLive check the player info, start
 * the tracker and call load, which plays and tells the PlayerController. The start, pause and seek
 * overrides send each change to both PlayerTracker and the callback. The skin applier calls back
 * into this view to pass skin events on. Control lookups fetch views by id, and
 * updateControlsVisibility sets them by live state and orientation. The callback should be set
 * before loading, because load and the visibility rules read it.
 */
package com.elbelia.tv.common.customcomponent

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.mediarouter.app.MediaRouteButton
import app.extensions.setVisibleIf
import com.brightcove.player.view.BaseVideoView
import com.elbelia.tv.R
import com.elbelia.tv.feature.player.PlayerController
import com.elbelia.tv.feature.player.PlayerSkinApplier
import com.elbelia.tv.feature.player.VideoPlayerControls
import com.elbelia.tv.model.BrightcovePlayerInfo
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.PlayerSkin
import com.elbelia.tv.model.Video

/**
 * The Brightcove player of the player screen (layout fragment_player). It plays the video or live
 * that a BrightcovePlayerInfo names by account, policy key and reference id, reports playback to
 * its PlayerController as ElbeliaPlayerView does, and gives its controls to the player logic.
 */
class CustomBrightcoveVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoView(context, attrs, defStyleAttr), VideoPlayerControls, PlayerSkinApplier.PlayerSkinListener {

    /**
     * Null until setPlayerCallback. Each use is a safe call, so events before then are dropped.
     */
    private var playerCallback: PlayerController? = null
    /**
     * This view is given as both the target and the listener, so skin callbacks arrive at the
     * overrides below.
     */
    private val skinHelper = PlayerSkinApplier(context, this, this)
    private val eventReporter = PlayerTracker(context)

    init {
        // Set at construction, before any load, so TrackSelectorVideoDisplay's track selector is
        // in place for the first item.
        videoDisplay = TrackSelectorVideoDisplay(context)
    }

    fun setPlayerCallback(callback: PlayerController?) {
        playerCallback = callback
    }

    /** A video without a complete Brightcove player info loads nothing. */
    fun loadVideo(video: Video) {
        // Any other player info type, or none, returns without loading.
        val info = video.playerInfo as? BrightcovePlayerInfo ?: return
        if (info.isEmpty) return
        // The tracker learns of the item before playback begins, so the play event from start
        // belongs to it.
        eventReporter.startVideo(video)
        load(info)
    }

    fun loadLive(live: Live) {
        val info = live.playerInfo as? BrightcovePlayerInfo ?: return
        if (info.isEmpty) return
        eventReporter.startLive(live)
        load(info)
    }

    /**
     * The controls are updated after the view is shown and before playback. The play button is
     * hidden just before start, and onVideoPlayed comes after it.
     */
    private fun load(info: BrightcovePlayerInfo) {
        visibility = View.VISIBLE
        updateControlsVisibility()
        setVideoPath(playbackUrl(info))
        playerCallback?.hidePlayButton()
        start()
        playerCallback?.onVideoPlayed()
    }

    /** The Brightcove playback address of the reference id in the account. */
    private fun playbackUrl(info: BrightcovePlayerInfo) =
        "https://edge.api.brightcove.com/playback/v1/accounts/${info.accountId}/videos/ref:${info.referenceId}"

    /** A restricted item shows no controls and keeps nothing to play. */
    fun showRestrictedState() {
        // Clears the item first, then hides the control bar, so nothing is left to resume.
        clear()
        brightcoveMediaController.brightcoveControlBar.visibility = View.GONE
    }

    /** Nothing is held between items: the display keeps no decoder. */
    fun releaseResources() {
    }

    /** Stops and drops the current item, so the next load starts clean. */
    fun resetPlayer() {
        // Calls this class's pause override first, so the tracker and callback get the pause
        // before the item is cleared.
        pause()
        clear()
    }

    fun initLayout() {
        brightcoveMediaController.brightcoveControlBar.visibility = View.VISIBLE
        updateControlsVisibility()
    }

    /**
     * Play events are sent only if isPlaying is already true once super.start returns. If playback
     * has not begun by then, no play events are sent from this call.
     */
    override fun start() {
        super.start()
        if (isPlaying) {
            eventReporter.onPlay()
            playerCallback?.onPlaybackResumed()
            playerCallback?.onPlaybackStarted()
        }
    }

    /**
     * Both listeners are told on every call, even if nothing was playing.
     */
    override fun pause() {
        super.pause()
        eventReporter.onPause()
        playerCallback?.onPlaybackPause()
    }

    /**
     * The target position is recorded before the player seeks.
     */
    override fun seekTo(milliseconds: Int) {
        eventReporter.setLastPosition(milliseconds)
        super.seekTo(milliseconds)
    }

    /**
     * Only ACTION_DOWN counts as activity. Returning false means no touch is taken, so the
     * controls still get it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            playerCallback?.onUserActivity()
        }
        return false
    }

    /**
     * The applier's results come back through onSkinApplied or onSkinCleared.
     */
    override fun applySkin(playerSkin: PlayerSkin?) {
        skinHelper.applySkin(playerSkin)
    }

    /**
     * The controller gets the skin first, then the tracker counts one impression.
     */
    override fun onSkinApplied(model: PlayerSkin) {
        playerCallback?.applySkin(model)
        eventReporter.onSkinImpression(model)
    }

    override fun onSkinCleared() {
        playerCallback?.onSkinCleared()
    }

    override fun onLogoClicked(model: PlayerSkin) {
        eventReporter.onSkinLogoClick(model)
    }

    /**
     * Sets the Brightcove control bar visible again.
     */
    override fun showControls() {
        brightcoveMediaController.brightcoveControlBar.visibility = View.VISIBLE
    }

    /**
     * Hides the Brightcove control bar by setting it to GONE.
     */
    override fun hideControls() {
        brightcoveMediaController.brightcoveControlBar.visibility = View.GONE
    }

    /** Live hides seeking and times; the chat toggle shows for a live in landscape. */
    override fun updateControlsVisibility() {
        // With no callback set, the item counts as not live.
        val isLive = playerCallback?.isLive() ?: false
        val isLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE

        getSeekbar()?.setVisibleIf(!isLive)
        getCurrentTime()?.setVisibleIf(!isLive)
        getEndTime()?.setVisibleIf(!isLive)
        getLiveStatusContainer()?.setVisibleIf(isLive)
        // The chat toggle needs both live and landscape: a live in portrait hides it, and a video
        // in landscape hides it too.
        getLiveChatToggle()?.setVisibleIf(isLive && isLandscape)
    }

    /**
     * The same clear that showRestrictedState and resetPlayer use.
     */
    override fun clearCurrentSource() {
        clear()
    }

    /**
     * The controller's own seek bar, hidden for lives by updateControlsVisibility.
     */
    override fun getSeekbar(): View? = brightcoveMediaController.brightcoveSeekBar

    override fun getControlBarBackground(): View? = brightcoveMediaController.brightcoveControlBar

    override fun getVideoTitle(): TextView? = findViewById(R.id.video_title)

    override fun getRewindButton(): View? = findViewById(R.id.rewind)

    override fun getFastForwardButton(): View? = findViewById(R.id.fast_forward)

    override fun getCurrentTime(): TextView? = findViewById(R.id.exo_position)

    override fun getEndTime(): TextView? = findViewById(R.id.exo_duration)

    override fun getCastButton(): MediaRouteButton? = findViewById(R.id.media_route_button)

    override fun getLiveChatToggle(): ImageView? = findViewById(R.id.live_chat_toggle)

    override fun getSettingsButton(): Button? = findViewById(R.id.settings)

    override fun getPreviousVideoButton(): Button? = findViewById(R.id.previous_video)

    override fun getNextVideoButton(): Button? = findViewById(R.id.next_video)

    override fun getReplayButton(): Button? = findViewById(R.id.replay)

    override fun getSkinLogo(): ImageView? = findViewById(R.id.skin_logo)

    override fun getBackButton(): View? = findViewById(R.id.button_back)

    override fun getLiveStatusContainer(): View? = findViewById(R.id.live_status_container)
}
