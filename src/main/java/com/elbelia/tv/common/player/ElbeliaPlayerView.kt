/*
 * A custom ExoPlayer view that turns a PlayerInfo into a playing stream, optionally wrapped with
 * IMA ads, and keeps fullscreen layout, control visibility and skin in step with playback.
 * showLive and showVideo hand a PlayerInfo to loadSourceItem, which picks one MediaSource2, builds
 * a media source through createMediaSourceWithAds and passes it to startPlayback; resume then
 * starts the self-reposting ProgressTracker. Events from the player, the media source, analytics
 * and IMA ads come back through the inner listener classes and are forwarded to playerCallback and
 * eventReporter. The player, currentSource, adsLoader/loadedAds and the saved layout size are
 * shared by all of these. onFinishInflate must build the player before any playback, and
 * onDetachedFromWindow releases it; startPlayback rebuilds it on demand.
 */
package com.elbelia.tv.common.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.mediarouter.app.MediaRouteButton
import app.core.common.lib.extensions.setScrubberDrawable
import app.core.common.lib.extensions.setVisibleIf
import app.extensions.simpleNameOf
import app.model.state.ExtraKeys
import app.notification.isTvBuild
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.elbelia.tv.R
import com.elbelia.tv.common.customcomponent.PlayerTracker
import com.elbelia.tv.feature.player.PlayerController
import com.elbelia.tv.feature.player.PlayerSkinApplier
import com.elbelia.tv.feature.player.VideoPlayerControls
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.MediaSource2
import com.elbelia.tv.model.PlayerInfo
import com.elbelia.tv.model.PlayerSkin
import com.elbelia.tv.model.Video
import java.io.IOException
import kotlin.math.abs

/**
 * Besides showing video, the view acts as the VideoPlayerControls implementation and as the skin
 * listener for its own PlayerSkinApplier. It also serves as the IMA AdEventListener, because the
 * ads loader is built with setAdEventListener(this).
 */
class ElbeliaPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), VideoPlayerControls,
    PlayerSkinApplier.PlayerSkinListener, AdEvent.AdEventListener {

    /**
     * Kept empty so that Companion can be the receiver of simpleNameOf() for the log tags in
     * onAdEvent and onLoadError.
     */
    companion object;

    /**
     * Every call on the callback goes through ?., so while it is null, events are dropped rather
     * than failing.
     */
    var playerCallback: PlayerController? = null

    /**
     * Holds the last source passed to prepareSource. onPlayerError replays it after a
     * behind-live-window error, and clearCurrentSource sets it to null.
     */
    var currentSource: MediaSource? = null
    /**
     * Holds the layout width and height saved by showControls before it switches to MATCH_PARENT.
     * hideControls restores them only when both are non-null, then clears them.
     */
    var originalParamsWidth: Int? = null
    var originalParamsHeight: Int? = null
    /**
     * The meter, the adaptive selection factory and trackSelector are built once per view, and
     * each player that createPlayer builds receives these same instances.
     */
    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    private val trackSelectionFactory = AdaptiveTrackSelection.Factory()
    val trackSelector: TrackSelector = DefaultTrackSelector(trackSelectionFactory)
    /**
     * AdsMediaSource uses this factory to build each ad's own media source.
     */
    private val mediaSourceFactory = MediaSourceFactoryImpl()
    /**
     * A single listener instance, so that prepareSource can remove it before adding it again and
     * avoid a double registration when a source is re-prepared.
     */
    private val mediaSourceListener = MediaSourceListener()
    private val skinHelper = PlayerSkinApplier(context, this, this)
    private val progressTracker = ProgressTracker()
    private val playerEventListener = PlayerEventListener()
    private val analyticsEventListener = AnalyticsEventListener()
    /**
     * Receives play, pause, progress, scrub, fullscreen, skin and ad events from across this
     * class.
     */
    private val eventReporter = PlayerTracker(context)

    // region Ads
    private var adsLoader: AdsLoader? = null
    /**
     * Holds the ad tag Uri that the current adsLoader was built for. wrapWithAds compares against
     * it to decide whether to discard the loader.
     */
    var loadedAds: Uri? = null

    /**
     * Starts as true on TV builds, so there the first tap on the full_screen button goes to
     * hideControls.
     */
    var isFullScreen = isTvBuild()

    // region Private Methods
    private var blockLowResolution: Boolean = false

    /**
     * The buffer settings are, in order, min and max buffer 50 s, 1.5 s needed to start playback
     * and 5 s needed after a rebuffer. The last 40 s behind the playhead are kept, measured from a
     * keyframe, and the time thresholds take priority over the byte target. The allocator hands
     * out 64 KiB segments and trims on reset.
     */
    private fun createPlayer() {
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(
                50_000,
                50_000,
                1_500,
                5_000
            )
            .setBackBuffer(40_000, true)
            .setTargetBufferBytes(0)
            .setPrioritizeTimeOverSizeThresholds(true)
            .createDefaultLoadControl()

        // The player is bound to the main looper, so the listener callbacks run on the UI thread,
        // where they touch views and post runnables.
        val player = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setLooper(Looper.getMainLooper())
            .build()

        player.addListener(playerEventListener)
        player.addAnalyticsListener(analyticsEventListener)

        // Two steps are needed: the assignment stores the private field that the rest of this
        // class reads, and setPlayer attaches the same player to PlayerView's surface and
        // controller.
        this.player = player
        setPlayer(player)
    }

    /**
     * Runs from onFinishInflate and again from setupControls. setOnClickListener replaces any
     * earlier listener, so repeated calls do not stack click handlers.
     */
    private fun setupViews() {
        // Hide the player name
        val playerName = findViewById<View>(R.id.player_name)
        playerName?.run {
            setVisibleIf(this, false)
        }

        // The button toggles on isFullScreen: hideControls restores the window and the saved size,
        // and showControls expands the view to fill its parent.
        findViewById<View>(R.id.full_screen)?.setOnClickListener { v ->
            if (isFullScreen) hideControls()
            else showControls()
        }
    }

    /**
     * Does nothing when no loader exists. Clearing loadedAds as well ensures that the next ad tag,
     * even the same Uri, gets a fresh loader.
     */
    private fun releaseAdsLoader() {
        val loader = adsLoader ?: return
        loader.release()
        adsLoader = null
        loadedAds = null
    }

    /**
     * A null source is ignored without touching currentSource. The no-argument Handler binds the
     * listener callbacks to the calling thread's looper.
     */
    private fun prepareSource(source: MediaSource?) {
        source ?: return
        this.currentSource = source
        player?.prepare(source)
        source.removeEventListener(mediaSourceListener)
        source.addEventListener(Handler(), mediaSourceListener)
    }

    /**
     * The scrub listener is only added when the seekbar view is a TimeBar.
     */
    private fun bindSeekbar() {
        val seekbar = getSeekbar()

        (seekbar as? TimeBar)?.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubMove(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {

            }

            // Each scrub stop stores the position in eventReporter; the canceled flag is not read.
            // The toInt conversion covers positions up to about 24.8 days in milliseconds.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                eventReporter.setLastPosition(position.toInt())
            }
        })

    }

    /**
     * Rebuilds the player when onDetachedFromWindow has released it. The order is prepare, hide
     * the play button, start playing and tracking, then report onVideoPlayed. onPlayerError also
     * enters here to restart a live stream.
     */
    private fun startPlayback(source: MediaSource?) {
        source ?: return

        if (player == null) createPlayer()
        prepareSource(source)
        playerCallback?.hidePlayButton()
        resume()
        playerCallback?.onVideoPlayed()
    }

    /**
     * An empty sources list yields null, and nothing is played or reported. Only a
     * NullPointerException from Uri parsing is turned into onError; an IllegalStateException from
     * createMediaSource2 for an unknown content type reaches the caller.
     */
    private fun loadSourceItem(info: PlayerInfo) {
        val streamResolution = pickHighestBitrate(info.sources)

        streamResolution?.run {
            val ads = info.adsUrl

            try {
                val streamUri = Uri.parse(url)
                val adsUri = ads?.let { Uri.parse(ads) }
                val source: MediaSource =
                    createMediaSourceWithAds(streamUri, adsUri)

                startPlayback(source)
            } catch (e: NullPointerException) {
                playerCallback?.onError(Throwable("Failed to parse content / ads Uri", e))
            }
        }
    }

    /**
     * Ranks sources by typeId alone. reduce keeps the larger value and, on a tie, the earlier
     * item, so typeIds [2, 5, 5, 3] select the first 5.
     */
    private fun pickHighestBitrate(collection: List<MediaSource2>): MediaSource2? {
        return if (collection.isEmpty()) {
            null
        } else collection.reduce { item1, item2 ->
            if (item1.typeId < item2.typeId) item2 else item1
        }
    }

    /**
     * The IMA loader is built only when there is a tag and no loader yet. setPlayer is called on
     * every path because createPlayer may have replaced the player since the loader was made.
     */
    private fun setupAdsLoaderIfNeeded(adTagUri: Uri?) {
        if (adTagUri != null && adsLoader == null) {
            adsLoader = ImaAdsLoader.Builder(context).setAdEventListener(this).build()
        }
        adsLoader?.setPlayer(player)
    }

    /**
     * The stream type comes from Util.inferContentType on the Uri path. For example, a path ending
     * in .m3u8 gives HLS, .mpd gives DASH, and a plain .mp4 falls to TYPE_OTHER and plays
     * progressively. Every HTTP request uses the fixed user agent string given below.
     */
    private fun createMediaSource2(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            DefaultHttpDataSourceFactory("ExampleTVAndroid")
        )
        val contentType = Util.inferContentType(uri)

        return when (contentType) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            }
            C.TYPE_SS -> {
                SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            }
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
            }
            C.TYPE_OTHER -> {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            }
            else -> throw IllegalStateException("Unsupported media type: $contentType")
        }
    }

    /**
     * A different tag releases the old loader, so ad state from the previous tag is not carried
     * over; the same tag keeps the existing loader. The view itself is passed as the
     * AdViewProvider for the ad overlay. If no loader exists, the unwrapped content source is
     * returned.
     */
    private fun wrapWithAds(source: MediaSource, adTagUri: Uri): MediaSource {
        if (loadedAds != adTagUri) {
            releaseAdsLoader()
            loadedAds = adTagUri
        }

        setupAdsLoaderIfNeeded(adTagUri)
        return adsLoader?.let { loader ->
            AdsMediaSource(
                source,
                DataSpec(adTagUri),
                adTagUri,
                mediaSourceFactory,
                loader,
                this
            )
        } ?: source
    }

    /**
     * When there are no ads, releasing the loader keeps ads from an earlier item from attaching to
     * this one.
     */
    private fun createMediaSourceWithAds(src: Uri, ads: Uri?): MediaSource {
        val source: MediaSource = createMediaSource2(src)
        return if (ads == null) {
            releaseAdsLoader()
            source
        } else {
            wrapWithAds(source, ads)
        }
    }

    override fun applySkin(skin: PlayerSkin?) {
        skinHelper.applySkin(skin)
    }

    override fun onLogoClicked(skin: PlayerSkin) {
        eventReporter.onSkinLogoClick(skin)
    }

    override fun onSkinApplied(skin: PlayerSkin) {
        playerCallback?.applySkin(skin)
        eventReporter.onSkinImpression(skin)
    }

    /**
     * Restores the default look that a skin may have changed: the control bar colour on TV builds,
     * and the default scrubber thumb elsewhere.
     */
    override fun onSkinCleared() {
        playerCallback?.onSkinCleared()
        if (isTvBuild()) {
            getControlBarBackground()?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.tv_controller_container_background
                )
            )
        } else {
            ResourcesCompat.getDrawable(
                resources, R.drawable.default_scrubber_thumb, null
            )?.also { drawable ->
                (getSeekbar() as? DefaultTimeBar)?.setScrubberDrawable(
                    drawable
                )
            }
        }

    }

    /**
     * Looks only at the context itself and one ContextWrapper level. Any deeper wrapping returns
     * null, and then hideControls and showControls do nothing at all.
     */
    private fun getActivity(): Activity? {
        var activity: Activity? = getContext() as? Activity
        if (activity != null) return activity
        val contextWrapper = getContext() as? ContextWrapper
        activity = contextWrapper?.baseContext as? Activity
        return activity
    }

    /** Marks the view as fullscreen and notifies the callback and tracker */
    private fun enterFullScreenState() {
        isFullScreen = true
        playerCallback?.hideLoading()
        eventReporter.enableFullscreen()
    }

    /** Marks the view as not fullscreen and notifies the callback and tracker */
    private fun exitFullScreenState() {
        isFullScreen = false
        playerCallback?.restartVideo()
        eventReporter.disableFullscreen()
    }

    /**
     * Removing the tracker before posting it ensures that only one progress loop runs, even when
     * resume is called repeatedly.
     */
    private fun resume() {
        player?.playWhenReady = true
        notifyPlaybackStarted()

        removeCallbacks(progressTracker)
        post(progressTracker)
    }

    /**
     * Shared by resume and by the READY-after-BUFFERING case in PlayerEventListener, so both
     * report a start in the same way.
     */
    private fun notifyPlaybackStarted() {
        playerCallback?.exitFullscreen()
        eventReporter.onPlay()
        playerCallback?.retryPlayback()
    }
    // end-region

    // region View Overrides
    override fun onFinishInflate() {
        super.onFinishInflate()
        createPlayer()
        setupViews()
        bindSeekbar()
    }

    /**
     * Teardown runs in order: pause, which also stops the tracker loop; unbind and release the ads
     * loader; detach the view; release the player. Nulling the field afterwards lets startPlayback
     * build a new player if the view is shown again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
        adsLoader?.setPlayer(null)
        releaseAdsLoader()
        setPlayer(null)
        player?.release()
        player = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isTvBuild())
            super.onTouchEvent(ev)
        else
            false
    }
    //end-region

    // region VideoController Implementation

    override fun hideControls() {
        getActivity()?.apply {
            // Show ActionBar (if applicable)
            actionBar?.show()

            // Exit fullscreen
            window.apply {
                setAttributes(
                    attributes.apply {
                        // xor flips FLAG_FULLSCREEN. After showControls has set the flag, this
                        // call clears it.
                        flags = flags xor WindowManager.LayoutParams.FLAG_FULLSCREEN
                    }
                )
            }

            // Restore player dimensions
            originalParamsWidth?.also { width ->
                originalParamsHeight?.also { height ->
                    layoutParams = layoutParams.also {
                        it.width = width
                        it.height = height
                    }

                    originalParamsWidth = null
                    originalParamsHeight = null
                }
            }
            // Runs only when an activity was found, and then runs whether or not a saved size
            // existed.
            exitFullScreenState()
        }
    }

    /**
     * Captures the current size before switching to MATCH_PARENT. Assigning layoutParams back
     * triggers a new layout with the new size.
     */
    override fun showControls() {
        getActivity()?.also { activity ->
            // Hide ActionBar (if applicable)
            activity.actionBar?.hide()

            // Enter fullscreen
            activity.window.apply {
                setAttributes(
                    attributes.apply {
                        flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    }
                )
            }

            layoutParams.also {
                originalParamsWidth = it.width
                originalParamsHeight = it.height

                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = it
            }

            enterFullScreenState()
        }
    }

    override fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * Reports the position in milliseconds as an Int, or 0 when no player exists.
     */
    override fun getCurrentPosition(): Int {
        return player?.currentPosition?.toInt() ?: 0
    }

    override fun start() {
        return resume()
    }

    override fun pause() {
        // The progress loop stops before playWhenReady is cleared, so no onProgress call follows a
        // pause.
        removeCallbacks(progressTracker)
        getPlayer()?.playWhenReady = false
        eventReporter.onPause()
        playerCallback?.hideNextVideo()
    }

    override fun getDuration(): Int {
        return player?.duration?.toInt() ?: 0
    }

    /**
     * The target is recorded in eventReporter before the seek is issued.
     */
    override fun seekTo(time: Int) {
        eventReporter.setLastPosition(time)
        player?.seekTo(time.toLong())
    }

    /**
     * blockLowResolution is reset for each new item. Playback starts only when playerInfo is
     * actually a PlayerInfo; otherwise the view is shown and tracked with no source.
     */
    fun showLive(live: Live) {
        visibility = View.VISIBLE
        blockLowResolution = false

        eventReporter.startLive(live)

        updateControlsVisibility()

        (live.playerInfo as? PlayerInfo)?.run { loadSourceItem(this) }
    }

    fun showVideo(video: Video) {
        visibility = View.VISIBLE
        blockLowResolution = false

        eventReporter.startVideo(video)

        updateControlsVisibility()

        (video.playerInfo as? PlayerInfo)?.run {
            // This return leaves showVideo itself, since run is inline, so an empty PlayerInfo
            // shows the view but loads nothing.
            if (video.playerInfo.isEmpty()) return
            loadSourceItem(this)
        }
    }

    /**
     * For a live stream on a landscape phone, the seekbar, times, previous/next and rewind/forward
     * are hidden, while the title and chat toggle are shown. For on-demand video on a portrait
     * phone, previous/next are shown, and the title and rewind/forward are hidden. On TV, the
     * title is always shown, and both button pairs appear for on-demand video.
     */
    override fun updateControlsVisibility() {
        val isLive = playerCallback?.isLive() ?: false
        val isFullscreen = playerCallback?.isFullscreen() ?: false
        val isLandscape = resources.configuration.orientation == ORIENTATION_LANDSCAPE

        getLiveStatusContainer()?.let { setVisibleIf(it, isFullscreen) }

        getSeekbar()?.let { setVisibleIf(it, !isLive) }
        getCurrentTime()?.let { setVisibleIf(it, !isLive) }
        getEndTime()?.let { setVisibleIf(it, !isLive) }
        getVideoTitle()?.let {
            setVisibleIf(it, isLandscape || isTvBuild())
        }

        getLiveChatToggle()?.let {
            setVisibleIf(it, isLive && (isLandscape || isTvBuild()))
        }

        getPreviousVideoButton()?.let { setVisibleIf(it, !isLive && (!isLandscape || isTvBuild())) }
        getNextVideoButton()?.let { setVisibleIf(it, !isLive && (!isLandscape || isTvBuild())) }

        getRewindButton()?.let { setVisibleIf(it, !isLive && (isLandscape || isTvBuild())) }
        getFastForwardButton()?.let { setVisibleIf(it, !isLive && (isLandscape || isTvBuild())) }
    }

    override fun clearCurrentSource() {
        currentSource = null
    }
    //end-region

    //region AdEvent.AdEventListener Functions
    override fun onAdEvent(event: AdEvent?) {
        val message = "onAdEvent: $event"
        when (event?.type) {
            // When an ad starts, the controller is hidden, the callback shows its play button and
            // eventReporter logs the start.
            AdEvent.AdEventType.STARTED -> {
                hideController()

                playerCallback?.apply {
                    showPlayButton()
                }

                eventReporter.onAdsStart()
            }
            AdEvent.AdEventType.COMPLETED -> {
                // showController also makes the callback stop playback and moves focus to the
                // pause button.
                showController()
            }
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                playerCallback?.hideHideControls()
            }
            AdEvent.AdEventType.LOG -> {
                // The error code in an IMA LOG event's data marks a failed ad load. When it is
                // present, the error is logged and content playback is requested instead.
                val adError = event?.adData?.get("errorCode")

                adError?.run {
                    Log.e(Companion.simpleNameOf(), "Error loading ads, with error code $this")
                    playerCallback?.playVideo()
                }

            }
            AdEvent.AdEventType.AD_PROGRESS -> {
                // IMA reports the ad duration in seconds. It is sent in milliseconds, so 15.5 s
                // becomes 15500; unknown or zero durations are skipped.
                event?.ad?.duration?.takeIf { it  > 0 }?.run {
                    playerCallback?.sendAnalyticsEvent(
                        mapOf(ExtraKeys.getDurationKey() to (this * 1000).toInt())
                    )
                }
            }
            else -> {
                // no op
            }
        }
    }

    override fun showController() {
        super.showController()

        playerCallback?.apply {
            stopPlayback()
        }

        // Posting defers the focus request until the controller views have been laid out, so D-pad
        // focus lands on exo_pause.
        post { findViewById<View>(R.id.exo_pause)?.requestFocus() }
    }
    // endregion

    // region Exo Player Variables

    private var player: ExoPlayer? = null

    /**
     * Each of these getters returns null when the inflated controller layout has no view with that
     * id, and every caller handles that null.
     */
    override fun getFastForwardButton(): View? {
        return findViewById(R.id.fast_forward)
    }

    override fun getRewindButton(): View? {
        return findViewById(R.id.rewind)
    }

    override fun getNextVideoButton(): Button? {
        return findViewById(R.id.next_video)
    }

    override fun getPreviousVideoButton(): Button? {
        return findViewById(R.id.previous_video)
    }

    override fun getReplayButton(): Button? {
        return findViewById(R.id.replay)
    }

    override fun getSeekbar(): View? {
        return findViewById(R.id.exo_progress)
    }

    override fun getCurrentTime(): TextView? {
        return findViewById(R.id.exo_position)
    }

    override fun getEndTime(): TextView? {
        return findViewById(R.id.exo_duration)
    }

    override fun getBackButton(): View? {
        return findViewById(R.id.button_back)
    }

    override fun getControlBarBackground(): View? {
        return findViewById(R.id.control_bar_background)
    }

    override fun getSettingsButton(): Button? {
        return findViewById(R.id.settings)
    }

    override fun getCastButton(): MediaRouteButton? {
        return findViewById(R.id.media_route_button)
    }

    override fun getVideoTitle(): TextView? {
        return findViewById(R.id.video_title)
    }

    override fun getSkinLogo(): ImageView? {
        return findViewById(R.id.skin_logo)
    }

    override fun getLiveStatusContainer(): View? {
        return findViewById(R.id.live_status_container)
    }

    override fun getLiveChatToggle(): ImageView? {
        return findViewById(R.id.live_chat_toggle)
    }
    //end-region

    //region Media Source Listener
    fun setupMediaController(layout: Int = R.layout.overlay_elbelia_media_controller) {
    }

    /** Sets the controller's views up again, e.g. after the player screen was rebuilt. */
    fun setupControls() {
        // Reapplies the click listener and the visibility rules after the controller views change.
        setupViews()
        updateControlsVisibility()
    }

    private inner class MediaSourceListener : MediaSourceEventListener {
        override fun onLoadStarted(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            val format = mediaLoadData?.trackFormat
            val type = mediaLoadData?.trackType
            val dataType = mediaLoadData?.dataType
            val reason = mediaLoadData?.trackSelectionReason
            val start = mediaLoadData?.mediaStartTimeMs
            val end: Long? = mediaLoadData?.mediaEndTimeMs
            val bitrate = format?.bitrate ?: "null"

            val message =
                "onLoadStarted: sourceId: $type, type: $dataType, trigger: $reason, bitrate: $bitrate, mediaStartTimeMs: $start, mediaEndTimeMS: $end"
        }

        override fun onDownstreamFormatChanged(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            mediaLoadData: MediaLoadData
        ) {
            // A format smaller than 180 pixels in height counts only while blockLowResolution is
            // true; it then pauses playback and sets the view to GONE.
            if (mediaLoadData != null) {
                mediaLoadData.trackFormat?.height?.apply {
                    if (blockLowResolution && this < 180) {
                        pause()
                        visibility = View.GONE
                    }
                }
            }

        }

        override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId, mediaLoadData: MediaLoadData) {
            val start = mediaLoadData?.mediaStartTimeMs
            val end: Long? = mediaLoadData?.mediaEndTimeMs

            val message =
                "onUpstreamDiscarded: sourceId: $windowIndex, mediaStartTimeMs: $start, mediaEndTimeMs: $end"
        }

        override fun onLoadCanceled(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            val message = "onLoadCanceled: trackType: ${mediaLoadData?.trackType} bytesLoaded: ${loadEventInfo?.bytesLoaded}"
        }

        override fun onLoadCompleted(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            val format = mediaLoadData?.trackFormat
            val type = mediaLoadData?.trackType
            val dataType = mediaLoadData?.dataType
            val reason = mediaLoadData?.trackSelectionReason
            val start = mediaLoadData?.mediaStartTimeMs
            val end: Long? = mediaLoadData?.mediaEndTimeMs
            val bytesLoaded = loadEventInfo?.bytesLoaded ?: 0L
            val loadTime = loadEventInfo?.elapsedRealtimeMs
            val duration = loadEventInfo?.loadDurationMs ?: 0L
            val bitrate = format?.bitrate ?: "null"

            val message =
                "onLoadStarted: sourceId: $type, bytesLoaded: $bytesLoaded, type: $dataType, trigger: $reason, bitrate: $bitrate, mediaStartTimeMs: $start, mediaEndTimeMS: $end"

            if (dataType != null && dataType == C.DATA_TYPE_MEDIA && player != null) {
                val bufferedPosTime = player?.bufferedPosition ?: 0L
                val bufferedPos = player?.bufferedPercentage ?: 0
                val divider = 1000L
                val bufferTime = if (duration < divider) divider else duration
                val bitrate = (bytesLoaded * 8) / (bufferTime / divider)
                val videoSec = bufferedPosTime / divider
            }
        }

        /**
         * Forwards every load error to onError, whether or not wasCanceled is set, after logging
         * its track type.
         */
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            exception: IOException,
            wasCanceled: Boolean
        ) {
            val type = mediaLoadData?.trackType
            Log.e(Companion.simpleNameOf(), "onLoadError track type: $type", exception)

            playerCallback?.onError(exception)
        }

    }
    //end-region

    //region Custom Player Event Listener
    private inner class PlayerEventListener : Player.EventListener {
        /**
         * previousState records the last state handled in onPlayerStateChanged, while
         * lastReportedState and lastPlayWhenReady filter out repeated callbacks that carry the
         * same pair of values.
         */
        private var previousState = Player.STATE_IDLE
        private var lastReportedState = Player.STATE_IDLE
        private var lastPlayWhenReady = true

        /**
         * Only source errors are checked. The whole cause chain is walked, so a
         * BehindLiveWindowException nested inside another IOException still counts.
         */
        private fun isBehindLiveWindow(e: ExoPlaybackException?): Boolean {
            e ?: return false
            if (e.type != ExoPlaybackException.TYPE_SOURCE) {
                return false
            }

            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    return true
                }
                cause = cause.cause
            }
            return false
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                playerCallback?.retryPlayback()
            }
        }

        /**
         * When the live window has moved past the playhead, the same source is prepared again. If
         * currentSource is null, startPlayback returns and the error is not reported.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            if (isBehindLiveWindow(error)) {
                // Just reset the player, then continue.
                startPlayback(currentSource)
            } else {
                playerCallback?.apply {
                    onError(error)
                }
            }
        }

        /**
         * When READY follows READY, playback pauses or resumes according to playWhenReady. When
         * READY follows BUFFERING, the controls are shown and a start is reported if playing. A
         * first READY after IDLE is only recorded. ENDED reports completion only while
         * playWhenReady is true.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (lastPlayWhenReady == playWhenReady && lastReportedState == playbackState) {
                return
            }
            if (player == null) {
                return
            }

            when (playbackState) {
                Player.STATE_READY -> {
                    if (previousState == Player.STATE_READY && !playWhenReady) {
                        pause()
                    } else if (previousState == Player.STATE_READY) {
                        resume()
                    } else if (previousState == Player.STATE_BUFFERING) {
                        playerCallback?.showControls()
                        if (playWhenReady) {
                            notifyPlaybackStarted()
                        }
                    }
                    previousState = playbackState
                }
                Player.STATE_ENDED -> {
                    if (playWhenReady) {
                        playerCallback?.apply {
                            onVideoCompleted()
                        }
                        eventReporter.onComplete()
                    }
                    previousState = playbackState
                }
                Player.STATE_BUFFERING -> {
                    previousState = playbackState
                    playerCallback?.showNextVideo()
                    // Posted so that the focus request runs after the current layout pass, as in
                    // showController.
                    post { findViewById<View>(R.id.exo_pause)?.requestFocus() }
                }
                Player.STATE_IDLE -> {
                    previousState = playbackState
                }
            }
            lastPlayWhenReady = playWhenReady
            lastReportedState = playbackState
        }
    }
    //end-region

    //region Progress Tracker
    private inner class ProgressTracker : Runnable {
        /**
         * Returns -1 for live windows or an unknown duration; otherwise it returns the duration in
         * milliseconds.
         */
        private fun getWindowDuration(isLive: Boolean): Int {
            return when {
                isLive -> -1
                else -> player?.duration?.takeIf { it >= 0 }?.toInt() ?: -1
            }
        }

        /** Returns the duration offset of the current period. */
        private val periodOffset: Long
            get() {
                val timeline = player?.currentTimeline ?: return 0L
                if (timeline.isEmpty) {
                    return 0L
                }

                val period = Timeline.Period()
                timeline
                    .getPeriod(player?.currentPeriodIndex ?: 0, period)
                return abs(period.positionInWindowMs)
            }

        private fun addPeriodOffset(durationMs: Long): Long {
            return durationMs + periodOffset
        }

        /**
         * The position is reported only while the player is playing and READY. For a dynamic
         * window it is shifted by periodOffset, so 5000 ms with a 120000 ms offset is reported as
         * 125000. Negative results are dropped.
         */
        override fun run() {
            val player = player
            var success = false

            player?.run {
                if (isPlaying && playbackState == Player.STATE_READY) {
                    success = true

                    var msec = currentPosition
                    val isDynamic = isCurrentWindowDynamic

                    if (isDynamic) {
                        msec = addPeriodOffset(msec)
                    }

                    success = msec >= 0

                    if (success) {
                        val position = msec.toInt()
                        playerCallback?.apply {
                            onProgress(position)
                        }
                        eventReporter.onProgress(position, getWindowDuration(isDynamic))
                    }

                }
            }


            // The runnable always reposts itself, every 500 ms after a report and every 50 ms
            // otherwise, until pause or resume removes it.
            postDelayed(this@ProgressTracker, (if (success) 500 else 50).toLong())
        }
    }
    //end-region

    //region Media Source Factory Impl
    private inner class MediaSourceFactoryImpl : MediaSourceFactory by DefaultMediaSourceFactory(context) {
        override fun createMediaSource(uri: Uri): MediaSource {
            return createMediaSource2(uri)
        }

        /** AdsMediaSource asks for each ad's source by media item. */
        override fun createMediaSource(mediaItem: MediaItem): MediaSource {
            // The !! throws when the MediaItem carries no playback properties.
            return createMediaSource2(mediaItem.playbackProperties!!.uri)
        }

        /**
         * Lists exactly the four content types that createMediaSource2 can build.
         */
        override fun getSupportedTypes(): IntArray {
            return intArrayOf(
                C.TYPE_DASH,
                C.TYPE_SS,
                C.TYPE_HLS,
                C.TYPE_OTHER
            )
        }
    }
    //end-region

    //region Analytics Event Listener
    private inner class AnalyticsEventListener : AnalyticsListener {
        override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
            val message = "onDroppedFrames: $droppedFrames, elapsed: $elapsedMs"
        }

        /**
         * Each new video size goes to the callback's updateProgress and to eventReporter.
         */
        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            playerCallback?.apply {
                updateProgress(width, height)
            }
            eventReporter.setSize(width, height)
        }
    }
    //end-endregion
}
