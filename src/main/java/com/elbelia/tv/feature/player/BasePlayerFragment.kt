/*
 * Runs a video screen that plays each video or live through one of two players. Items whose player
 * type is BRIGHTCOVE_PLAYER go to the Brightcove view, and every other type goes to
 * ElbeliaPlayerView. The view model's LiveData values arrive through observers registered in
 * onViewCreated. These observers feed onVideoChanged and onLiveChanged. Those call
 * switchPlayerView before playing, and switchPlayerView makes playerControls the active view and
 * moves the chat overlay into it. Ticket, login, error and next-item overlays, the live chat list
 * and the quality list are driven from the same values. Three timers share the screen: the
 * autoplay countdown, the live start countdown, and the handler that posts the delayed error
 * screen. onStop and onDestroy stop or cancel these timers.
 */
package com.elbelia.tv.feature.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.addAfterTextChangedListener
import app.extensions.applyBlendColorFilter
import app.extensions.isBelow as isStateBelow
import app.extensions.setVisibleIf
import app.extensions.simpleNameOf
import app.model.state.ExtraKeys
import app.notification.hideKeyboard
import app.notification.isTvBuild as isTV
import app.notification.setClickableSpanUrl
import com.brightcove.player.appcompat.BrightcovePlayerFragment
import com.brightcove.player.view.BaseVideoView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.elbelia.tv.R
import com.elbelia.tv.base.AppStateListener
import com.elbelia.tv.common.customcomponent.AnalyticsTracker
import com.elbelia.tv.common.customcomponent.ClearDrawableTouchListener
import com.elbelia.tv.common.customcomponent.CustomBrightcoveVideoView
import com.elbelia.tv.common.customcomponent.TrackSelectorVideoDisplay
import com.elbelia.tv.common.player.ElbeliaPlayerView
import com.elbelia.tv.model.AccessRequirement
import com.elbelia.tv.model.BrightcovePlayerInfo
import com.elbelia.tv.model.PlayerInfo as ElbeliaPlayerInfo
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.PlayerType
import com.elbelia.tv.model.Restriction
import com.elbelia.tv.model.Video
import java.util.Date

/**
 * Hosts both a Brightcove view and a ElbeliaPlayerView in one layout; playerControls points at
 * whichever one switchPlayerView made visible, and most calls here act on that one only.
 */
@Suppress("TooManyFunctions")
abstract class BasePlayerFragment : BrightcovePlayerFragment(), PlayerController, PlayerViews {

    /**
     * Built in onAttach from the attaching context, so it must not be read before the fragment is
     * attached.
     */
    protected lateinit var analytics: AnalyticsTracker

    /**
     * Posted by retryAfterDelay; onProgress removes it, so a progress report within the
     * delay cancels the pending error screen.
     */
    protected open val hideOverlayTask = Runnable { showPlaybackError() }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Only
     * hideOverlayTask is posted to and removed from it.
     */
    private val handler = Handler()

    /**
     * Inflated by setupLiveChatView and moved between the two player views by switchPlayerView. It
     * stays null until the chat overlay has been set up.
     */
    private var chatOverlayView: View? = null
    /**
     * The chat list inside the overlay. The lastChat observer checks it to see whether the list is
     * already at the bottom before following new messages.
     */
    private var chatRecyclerView: RecyclerView? = null
    /**
     * Created in onAttach and attached to chatRecyclerView by setupLiveChatView. The observers add
     * messages to it and clear it.
     */
    protected lateinit var fullScreenChatAdapter: ChatAdapter

    /**
     * Created in onAttach with its selection seeded from the stored "preferred_video_quality"
     * value, which defaults to 0. Picking a row calls changeVideoQuality.
     */
    protected lateinit var qualityAdapter: QualityAdapter

    /**
     * The last restriction message given to showTicketError. The ticket input listener reads it to
     * show the buy-ticket label again once the user edits the code.
     */
    private var ticketMessage: String? = null

    /**
     * Created by startLiveCountdown. It is cancelled when a live goes on air, on releasePlayer and
     * on onStop, and onStop also sets it back to null.
     */
    private var liveCountdown: CountDownTimer? = null

    protected lateinit var audioManager: AudioManager

    /**
     * Assigned only inside switchPlayerView. Until the first video or live arrives it is null, so
     * every call made through it is skipped.
     */
    protected var playerControls: VideoPlayerControls? = null
        private set

    /**
     * Set only when setupLiveChatView finds the chat list in the inflated overlay. stopPlayback
     * resets its hide timer.
     */
    protected var chatOverlay: ChatOverlayController? = null
        private set

    protected abstract val viewModel: BasePlayerViewModel

    /**
     * Created disabled, so it does not intercept Back until something enables it. Once enabled,
     * Back hides the active player's controls instead of leaving the screen.
     */
    val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            playerControls?.hideControls()
        }
    }

    abstract fun toggleChatPanel()

    /**
     * Counts 7000 ms in 50 ms ticks, and each tick passes the remaining milliseconds to
     * setSeekPosition. When it finishes, the view model plays the next item. Started by
     * restartAutoplayCountdown and cancelled by hideReplayOverlay and releasePlayer.
     */
    private val autoplayCountdown = object : CountDownTimer(7000, 50) {
        override fun onFinish() {
            viewModel.playNext()
        }

        override fun onTick(millisUntilFinished: Long) {
            setSeekPosition(millisUntilFinished)
        }

    }

    /**
     * Pauses on every focus change other than AUDIOFOCUS_GAIN, including transient and duck
     * losses. Nothing here resumes playback when focus comes back.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
            playerControls?.pause()
        }
    }

    /**
     * Picks the selector of whichever view is active. It is null when that view is missing, when
     * the Brightcove display is not a TrackSelectorVideoDisplay, or when the Elbelia selector is
     * not a DefaultTrackSelector. Callers skip their work in those cases.
     */
    protected val trackSelector: DefaultTrackSelector?
        get() = if (playerControls is ElbeliaPlayerView) {
            elbeliaTrackSelector()
        } else {
            brightcoveTrackSelector()
        }

    private fun brightcoveTrackSelector() = videoView?.videoDisplay
        ?.let { it as? TrackSelectorVideoDisplay }
        ?.trackSelector

    private fun elbeliaTrackSelector() = playerView?.trackSelector
        ?.let { it as? DefaultTrackSelector }

    /**
     * Only a positive Int under the duration key has an effect: it hides a visible progress bar. A
     * missing value, or one stored as another type such as Long, casts to null and changes
     * nothing.
     */
    override fun sendAnalyticsEvent(property: Map<String, Any>) {
        val watchTime = property[ExtraKeys.getDurationKey()] as? Int

        if (watchTime != null && watchTime > 0) {
            if (progressBar?.visibility == View.VISIBLE) {
                progressBar?.visibility = View.GONE
            }
        }
    }

    fun pausePlayback() {
        playerControls?.pause()
    }

    fun startPlayback() {
        playerControls?.start()
    }

    override fun stopPlayback() {
        chatOverlay?.resetHideTimer()
        hideLiveControls()
    }

    /**
     * Returns the view model's last seek position, or 0 when none has been set.
     */
    override fun getPlaybackPosition(): Int = viewModel.seekPosition.value ?: 0

    override fun restartVideo() {
    }

    /**
     * Requests audio focus before the subclass's prepareSession runs. onPlaybackStarted leads
     * here, and so does retryPlayback through onPlaybackStarted.
     */
    override fun onPlayerStateRefresh() {
        requestAudioFocus()
        prepareSession()
    }

    protected open fun handleExoPlaybackError() {
        showPlaybackError()
    }

    /**
     * Each HTTP error posts another copy of the task. A single onProgress call drops every pending
     * copy, because removeCallbacks removes all posts of that Runnable.
     */
    protected open fun retryAfterDelay() {
        // After 5000 ms the error screen is shown unless onProgress removed the task first.
        handler.postDelayed(hideOverlayTask, 5000)
    }

    /**
     * True only for source-type ExoPlaybackExceptions. Renderer and other playback types fail this
     * check and the HTTP check, so onError only logs them.
     */
    protected fun isExoPlaybackError(error: Throwable): Boolean {
        return error is ExoPlaybackException && error.type == ExoPlaybackException.TYPE_SOURCE
    }

    /**
     * Matches HttpDataSourceException and its subclasses, such as the invalid response code
     * exception.
     */
    protected fun isHttpError(error: Throwable): Boolean {
        return error is HttpDataSource.HttpDataSourceException
    }

    /**
     * Takes the current video's player info first. It falls back to the current live's only when
     * there is no video or the video has no player info. Returns the adsUrl of either known info
     * type and null for any other type.
     */
    override fun getVideoTitle(): String? {
        val video = viewModel.currentVideo.value
        val playerInfo = video?.playerInfo ?: viewModel.currentLive.value?.playerInfo
        return when (playerInfo) {
            is BrightcovePlayerInfo -> playerInfo.adsUrl
            is ElbeliaPlayerInfo -> playerInfo.adsUrl
            else -> null
        }
    }

    /**
     * Any current live counts here, whether or not it is on air.
     */
    override fun isLive(): Boolean {
        return viewModel.currentLive.value != null
    }

    /**
     * True only while a current live exists and is on air. Without a live the result is false.
     */
    override fun isFullscreen(): Boolean {
        return viewModel.currentLive.value?.isCurrentlyLive ?: false
    }

    /**
     * The order of the checks decides the handling. Source errors show the error screen at once,
     * HTTP errors wait 5000 ms for progress, and anything else is only logged with the player left
     * as it is.
     */
    override fun onError(error: Throwable) {
        if (isExoPlaybackError(error)) {
            handleExoPlaybackError()
        } else if (isHttpError(error)) {
            retryAfterDelay()
        } else {
            Log.e(this.simpleNameOf(), "Uncaught error $error")
        }
    }

    /**
     * Pauses, shows the error overlay and hides the spinner. It then reports the position to the
     * view model through onPlayerError, using 0 when there are no controls, so the item resumes
     * there later.
     */
    protected open fun showPlaybackError() {
        playerControls?.pause()
        overlayView?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        viewModel.onPlayerError(playerControls?.currentPosition ?: 0)
    }

    /**
     * Cancels both countdowns before saving progress and clearing the players, so no timer fires
     * on a released player. onDestroy calls this.
     */
    override fun releasePlayer() {
        autoplayCountdown.cancel()
        liveCountdown?.cancel()

        viewModel.saveProgress()
        pausePlayer()
    }

    /**
     * Clears both player views whichever one is active. Each is paused, sent to 0 and emptied, so
     * the next item starts from a blank source. Polling stops first.
     */
    private fun pausePlayer() {
        viewModel.stopPolling()
        resetUi()
        videoView?.let {
            it.pause()
            it.seekTo(0)
            it.clear()
        }
        playerView?.let {
            it.pause()
            it.seekTo(0)
            it.clearCurrentSource()
        }
    }

    /**
     * castControlBar, fastForwardButton and endTime resolve to the ticket overlay, the
     * login-required overlay and the incorrect-ticket label. All three are hidden, and the ticket
     * code is emptied.
     */
    private fun resetUi() {
        castControlBar?.visibility = View.GONE
        fastForwardButton?.visibility = View.GONE
        endTime?.visibility = View.GONE
        commentInput?.setText("")
    }

    /**
     * Both arguments may be given: the lookup by id is requested first and the object is set after
     * it. When both are null, nothing happens.
     */
    fun playSelection(videoId: String?, video: Video?) {
        if (videoId != null) {
            viewModel.setVideoById(videoId)
        }

        if (video != null) {
            viewModel.setVideoObject(video)
        }
    }

    /**
     * Same order as playSelection: the id lookup first, then the live object.
     */
    fun playLiveSelection(liveId: String?, live: Live?) {
        if (liveId != null) {
            viewModel.setLiveById(liveId)
        }

        if (live != null) {
            viewModel.setLive(live)
        }
    }

    /**
     * The chat toggle shows only for an on-air live with chat enabled in landscape, and the
     * overlay also needs the chat to be open. When the open state has no value, it counts as open
     * on TV only. For example, a phone in portrait hides both.
     */
    protected open fun refreshLiveControls() {
        val live = viewModel.currentLive.value
        val isLiveAvailable = live?.isCurrentlyLive ?: false
        val isChatAvailable = viewModel.currentLive.value?.isChatEnabled ?: false
        val isChatEnabled = viewModel.isLiveChatOpen().value ?: isTV()
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        playerControls?.liveChatToggle?.setVisibleIf(isChatAvailable && isLiveAvailable && isLandscape)
        playerControls?.liveChatToggle?.setImageResource(if (isChatEnabled) R.drawable.ic_livechat_hide else R.drawable.ic_livechat_show)
        chatOverlayView?.setVisibleIf(isChatAvailable && isLiveAvailable && isChatEnabled && isLandscape)

        scrollChatToBottom()
    }

    /**
     * Clears both players and shows the live's background before choosing a player.
     */
    private fun playLive(live: Live) {
        pausePlayer()
        showBackgroundImage(live.backgroundImageUrl)

        when (live.playerType) {
            PlayerType.BRIGHTCOVE_PLAYER -> playBrightcoveLive(live)
            else -> playElbeliaLive(live)
        }
    }

    /**
     * A restricted video gets the restriction overlay and the Brightcove restricted state and is
     * not loaded. The !! relies on a restricted video always carrying a Restriction.
     */
    private fun playVideo(video: Video) {
        pausePlayer()
        showBackgroundImage(video.backgroundImageUrl)

        if (video.isRestricted) {
            showRestriction(video.restriction!!)
            videoView?.showRestrictedState()
            return
        }

        when (video.playerType) {
            PlayerType.BRIGHTCOVE_PLAYER -> playBrightcoveVideo(video)
            else -> playElbeliaVideo(video)
        }
    }

    /**
     * An ended live is not loaded into Brightcove. The Elbelia path has no such check.
     */
    private fun playBrightcoveLive(live: Live) {
        if (live.isEnded) {
            return
        }
        videoView?.loadLive(live)
    }

    private fun playBrightcoveVideo(video: Video) {
        videoView?.loadVideo(video)
    }

    private fun playElbeliaLive(live: Live) {
        playerView?.showLive(live)
    }

    private fun playElbeliaVideo(video: Video) {
        playerView?.showVideo(video)
    }

    /**
     * The background shown comes from the current live, if any, even when the restriction belongs
     * to a video.
     */
    private fun showRestriction(restriction: Restriction) {
        playerControls?.pause()
        showRestrictionOverlay(restriction)
        viewModel.currentLive.value?.backgroundImageUrl?.let { showBackgroundImage(it) }
    }

    /**
     * Set all required view visibility based on [Restriction].
     */
    private fun showRestrictionOverlay(restriction: Restriction?) {
        // A null restriction or any other requirement only hides the spinner below.
        when (restriction?.accessRequirement) {
            AccessRequirement.REQUIRE_LOGGED_IN -> showLoginRequired(restriction)
            AccessRequirement.USE_TICKET -> showTicketRequired(restriction)
            else -> Unit
        }

        progressBar?.visibility = View.GONE
    }

    /**
     * The fastForwardButton alias is the login-required overlay and castControlBar is the ticket
     * overlay. So the login prompt is shown and the ticket prompt hidden.
     */
    protected open fun showLoginRequired(restriction: Restriction?) {
        fastForwardButton?.visibility = View.VISIBLE
        castControlBar?.visibility = View.GONE
    }

    /**
     * The reverse of showLoginRequired: the ticket overlay is shown through showTicketError and
     * the login overlay is hidden.
     */
    protected open fun showTicketRequired(restriction: Restriction?) {

        showTicketError(restriction?.message)
        fastForwardButton?.visibility = View.GONE
    }

    /**
     * Brings back the submit button and hides the ticket spinner. The label text is "incorrect
     * ticket" for REFUSED and the server-error text for any other state, but it is made visible
     * only on the non-accepted branch. ACCEPTED hides the ticket overlay, replays and tints the
     * input's start icon white. Any other state hides the buy label, shows the error label and
     * tints the icon red.
     */
    private fun onTicketStateChanged(ticketState: BasePlayerViewModel.TicketStatus) {
        nextVideoButtonView?.visibility = View.VISIBLE
        playButtonContainer?.visibility = View.GONE
        endTime?.text = if (ticketState == BasePlayerViewModel.TicketStatus.REFUSED) getString(R.string.label_incorrect_ticket) else getString(R.string.label_ticket_server_error)

        if (ticketState == BasePlayerViewModel.TicketStatus.ACCEPTED) {
            castControlBar?.visibility = View.GONE

            viewModel.replay()

            commentInput?.compoundDrawables?.get(0)
                ?.applyBlendColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    BlendModeCompat.SRC_ATOP
                )
        } else {
            previousVideoButton?.visibility = View.GONE
            endTime?.visibility = View.VISIBLE

            commentInput?.compoundDrawables?.get(0)
                ?.applyBlendColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.red),
                    BlendModeCompat.SRC_ATOP
                )
        }
    }

    /**
     * Does nothing while the current live or video is restricted. Otherwise it only shows the
     * spinner.
     */
    override fun showNextVideo() {

        val restrictedLive = viewModel.currentLive.value?.isRestricted ?: false
        val restrictedVideo = viewModel.currentVideo.value?.isRestricted ?: false

        if (restrictedLive || restrictedVideo) {
            return
        }

        progressBar?.visibility = View.VISIBLE
    }

    override fun getDurationSeconds(): Int {
        return 1992
    }

    /**
     * Removes the pending error screen before forwarding the position, so a stream that recovers
     * within 5000 ms never shows it.
     */
    override fun onProgress(position: Int) {
        handler.removeCallbacks(hideOverlayTask)
        viewModel.onProgress(position)
    }

    override fun onCastStateChanged(newState: Int) {

    }

    override fun onVideoPlayed() {
        viewModel.onVideoPlayed()
    }

    override fun onVideoCompleted() {
        viewModel.onVideoCompleted()
    }

    /**
     * Pauses only when the fragment is below RESUMED, for example after going to the background.
     * The duration, or 0 without controls, then goes to the view model as its new seek position.
     */
    override fun onPlaybackFinished() {
        if (lifecycle.currentState.isStateBelow(Lifecycle.State.RESUMED)) {
            playerControls?.pause()
        }
        viewModel.onPlaybackFinished(playerControls?.duration ?: 0)
    }

    /**
     * Reads the track groups of renderer index 0 and returns when no mapped track info exists yet.
     * The reported height becomes the current quality before the list is rebuilt from those
     * groups.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        val trackGroups = trackSelector?.currentMappedTrackInfo?.getTrackGroups(0) ?: return

        qualityAdapter.setCurrentQuality(height)
        refreshQualitySelector(trackGroups)
    }

    override fun onSkinCleared() {
        // ElbeliaPlayerView calls this when a skin is cleared.
        resetControlsLayout()
    }

    override fun exitFullscreen() {
        // ElbeliaPlayerView calls this when playback starts.
        onPlaybackResumed()
    }

    /**
     * Hides the spinner and the between-video overlay that showBackgroundImage made visible.
     */
    override fun showControls() {
        progressBar?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.between_video_overlay).visibility = View.GONE
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
    }

    override fun onBufferingEnd() {
        progressBar?.visibility = View.GONE
    }

    override fun onFirstFrameRendered() {
        progressBar?.visibility = View.GONE
    }

    override fun showPlayButton() {
        requireView().findViewById<FrameLayout>(R.id.between_video_overlay).visibility = View.GONE
    }

    /**
     * A selection of 0 becomes Int.MAX_VALUE, which passes as a height cap so high that no track
     * is excluded. For example, a selection of 720 caps the height at 720.
     */
    override fun hidePlayButton() {
        val quality = if (qualityAdapter.selected == 0) {
            Int.MAX_VALUE
        } else {
            qualityAdapter.selected
        }

        applyQualityConstraint(quality)
    }

    override fun hideControls() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Ignores the given video and asks the view model to refresh its content.
     */
    override fun loadVideo(video: Video) {
        viewModel.refreshContent()
    }

    /**
     * Rebuilds the live countdown that onStop cancelled. With no current live this hides the
     * countdown container.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refreshContent()
        startLiveCountdown(viewModel.currentLive.value)
    }

    /**
     * Audio focus is given up and the players are released before the view model's current items
     * are cleared, and all of this happens before super.onDestroy.
     */
    override fun onDestroy() {
        audioManager.abandonAudioFocus(audioFocusListener)
        releasePlayer()
        viewModel.clearCurrent()
        super.onDestroy()
    }

    /**
     * Runs after onAttach, so requireContext in initAudioManager has a context and the adapters
     * already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAudioManager()
        registerBackHandler()
    }

    /**
     * baseVideoView is set before super.onCreateView runs. Super's returned view is discarded and
     * this inflated layout is used instead. Both player views get this fragment as their callback.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutResId(), container, false)
        val brightcoveView = view.findViewById<BaseVideoView>(R.id.brightcove_video_view)
        baseVideoView = brightcoveView
        if (brightcoveView != null) {
            (brightcoveView as CustomBrightcoveVideoView).setPlayerCallback(this)
        }
        view.findViewById<ElbeliaPlayerView>(R.id.elbelia_player_view)?.playerCallback = this
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    /**
     * Polling stops and progress is saved, then the countdown is cancelled and dropped. onStart
     * creates a new one.
     */
    override fun onStop() {
        viewModel.stopPolling()
        viewModel.saveProgress()
        liveCountdown?.cancel()
        liveCountdown = null
        super.onStop()
    }

    /**
     * The buy-ticket label shows only when the message is not blank. The label's text, two fixed
     * offsets and the message go to setClickableSpanUrl. On TV the ticket input takes focus so a
     * remote can reach it.
     */
    private fun showTicketError(ticketMessage: String?) {
        castControlBar?.visibility = View.VISIBLE
        this.ticketMessage = ticketMessage
        previousVideoButton?.setVisibleIf(!ticketMessage.isNullOrBlank())

        if (!ticketMessage.isNullOrBlank()) {
            previousVideoButton?.setClickableSpanUrl(
                getString(R.string.label_buy_ticket),
                30,
                42,
                ticketMessage
            )
        }

        if (isTV()) {
            commentInput?.requestFocus()
        }
    }

    protected open fun onPlaybackReset() {

    }

    /**
     * The adapters are built here so they exist before onCreateView, the observers and
     * setupLiveChatView use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        analytics = AnalyticsTracker(context)
        fullScreenChatAdapter = ChatAdapter(Glide.with(context), true)
        qualityAdapter = QualityAdapter { changeVideoQuality(it) }
            .apply { resetSelected(PreferenceManager.getDefaultSharedPreferences(context).getInt("preferred_video_quality", 0)) }
    }

    /**
     * Places the overlay in the active controls when they are a ViewGroup and in the Brightcove
     * view otherwise, which is the case before the first switchPlayerView. Any earlier overlay is
     * removed first. The controller is created only when the list is found. The sticky chat text
     * is applied from the latest polling data.
     */
    private fun setupLiveChatView() {
        val container = (playerControls as? ViewGroup) ?: videoView
        container?.removeView(chatOverlayView)

        val context = context ?: return
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.overlay_live_chat, container, false)
        container?.addView(view)

        chatOverlayView = view
        val recyclerView = view.findViewById<RecyclerView>(R.id.full_screen_chat_recycler_view)
        chatRecyclerView = recyclerView
        if (recyclerView != null) {
            recyclerView.adapter = fullScreenChatAdapter
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            chatOverlay = ChatOverlayController(recyclerView, view)
        }
        setChatStatus(viewModel.livePollingData.value?.stickyChat)
    }

    abstract fun prepareSession()

    /**
     * Marks and persists the choice and applies the size cap at once. onPlaybackReset runs 200 ms
     * later through the view's queue, and is skipped when the view is gone.
     */
    private fun changeVideoQuality(quality: Int) {
        qualityAdapter.setSelected(quality)
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit()
            .putInt("preferred_video_quality", quality)
            .apply()

        view?.postDelayed({ onPlaybackReset() }, 200)

        applyQualityConstraint(quality)
    }

    protected open fun onSettingsClicked() = showQualitySheet()

    /**
     * Adds the height of every format in every group. reset and notify run inside the outer loop,
     * once per group, after that group's heights are added.
     */
    private fun refreshQualitySelector(tracks: TrackGroupArray) {
        qualityAdapter.clearQualities()

        (0 until tracks.length).forEach { i ->
            val group = tracks[i]
            (0 until group.length).forEach { j ->
                val format = group.getFormat(j)
                qualityAdapter.addQuality(format.height)
            }
            qualityAdapter.reset()
            qualityAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A quality of 0 clears all size limits. Any other value caps the height with no width cap:
     * 480, for example, becomes setMaxVideoSize(Int.MAX_VALUE, 480), so the selector excludes
     * taller tracks. Without a selector this does nothing.
     */
    protected fun applyQualityConstraint(quality: Int) {
        trackSelector?.let {
            val paramBuilder = it.buildUponParameters()
            val parameters = if (quality == 0) {
                paramBuilder.clearVideoSizeConstraints()
            } else {
                paramBuilder.setMaxVideoSize(Int.MAX_VALUE, quality)
            }

            it.setParameters(parameters)
        }
    }

    /**
     * Order: the controls follow the new orientation, the views are set up again, and the skin is
     * reapplied (the video's, else the live's). Then the views are released and the next-item
     * overlay is rebuilt from the now-playing video.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation()
        reinitializePlayer()

        playerControls?.applySkin(viewModel.currentVideo.value?.playerSkin ?: viewModel.currentLive.value?.playerSkin)

        releaseViews()
        viewModel.nowPlayingVideo.value?.let { setupNextVideoOverlay(it) }
    }

    private fun initAudioManager() {
        // Needs a context, which exists by onCreate because onAttach ran first.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Registers with the activity as the lifecycle owner, so the callback follows the activity's
     * lifecycle rather than the fragment's. onCreate and onViewCreated both call this.
     */
    private fun registerBackHandler() {
        activity?.let {
            it.onBackPressedDispatcher.addCallback(it, backCallback)
        }
    }

    /**
     * Landscape shows the active controls and portrait hides them.
     */
    private fun updateLayoutForOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerControls?.showControls()
        } else {
            playerControls?.hideControls()
        }
    }

    private fun releaseViews() {
        playerView?.updateControlsVisibility()
        videoView?.releaseResources()
    }

    /**
     * Only premieres lose the seekbar, the time labels and the skip buttons. Other lives keep
     * them.
     */
    private fun hideLiveControls() {
        if (viewModel.currentLive.value?.isPremiere == true) {
            playerControls?.seekbar?.visibility = View.GONE
            playerControls?.currentTime?.visibility = View.GONE
            playerControls?.endTime?.visibility = View.GONE
            playerControls?.fastForwardButton?.visibility = View.GONE
            playerControls?.rewindButton?.visibility = View.GONE
        }
    }

    fun replayVideo() {
        playerControls?.seekTo(0)
        playerControls?.start()
    }

    /**
     * The replay button hides the overlay and restarts from 0. The durationText alias, which is
     * the overlay title, shows the next title, and the seekbarView alias, the overlay play button,
     * plays the next item. The next-item background loads into the liveChatToggleView alias with a
     * gray fallback.
     */
    protected open fun setupNextVideoOverlay(video: Video) {
        playerControls?.replayButton?.setOnClickListener {
            hideReplayOverlay()
            replayVideo()
        }

        durationText?.text = video.title
        seekbarView?.setOnClickListener { viewModel.playNext() }

        val glideOptions = RequestOptions.errorOf(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.gray_base)))
        liveChatToggleView?.let { Glide.with(this).load(video.backgroundImageUrl).apply(glideOptions).into(it) }
    }

    private fun hideReplayOverlay() {
        autoplayCountdown.cancel()
        nextVideoOverlay?.visibility = View.GONE
        playerControls?.replayButton?.visibility = View.GONE
    }

    /**
     * The autoplay countdown starts only when the view model remembers positions. prepareSession
     * runs every time the overlay is shown.
     */
    private fun showReplayOverlay() {
        nextVideoOverlay?.visibility = View.VISIBLE
        if (viewModel.isRememberPosition) {
            restartAutoplayCountdown()
        }
        prepareSession()

        playerControls?.replayButton?.visibility = View.VISIBLE
    }

    /**
     * Sets up the chat overlay before initialising both players, so the chat can be placed before
     * the players are set up.
     */
    protected open fun setupPlayerViews() {
        setupLiveChatView()
        videoView?.initLayout()
        playerView?.setupControls()
    }

    /**
     * The same listeners go on both views, so switching players needs no rebinding. The chat
     * toggle also toggles the view model's autoplay LiveData, which isLiveChatOpen reads, so the
     * icon and overlay follow.
     */
    private fun bindControls(view: VideoPlayerControls) {
        view.settingsButton?.setOnClickListener { onSettingsClicked() }
        view.previousVideoButton?.setOnClickListener { viewModel.playPreviousVideo() }
        view.nextVideoButton?.setOnClickListener { viewModel.playNextVideo() }
        view.rewindButton?.setOnClickListener { viewModel.seekBackward() }
        view.fastForwardButton?.setOnClickListener { viewModel.seekForward() }
        view.backButton?.setOnClickListener { activity?.onBackPressed() }
        view.liveChatToggle?.setOnClickListener {
            viewModel.toggleAutoPlay()
            toggleChatPanel()
        }
    }

    /**
     * Binds whichever player views exist, then sets the title from the view model onto the active
     * controls.
     */
    protected open fun setupPlayerCallbacks() {
        videoView?.let { bindControls(it) }
        playerView?.let { bindControls(it) }
        setVideoTitle(viewModel.videoTitle)
    }

    /**
     * Glide's override with one size asks for a square of the display width. Load failures show
     * gray_base.
     */
    private fun loadBackgroundImage(url: String) {
        val size = Point()
        requireActivity().windowManager.defaultDisplay.getSize(size)
        val width = size.x
        val options = RequestOptions.errorOf(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.gray_base)))
            .override(width)
        backgroundImageView?.let { Glide.with(this).load(url).apply(options).into(it) }
    }

    /**
     * Same load as loadBackgroundImage, but into the between-video image, and the between-video
     * overlay becomes visible. requireView makes this valid only while the view exists.
     */
    protected fun showBackgroundImage(backgroundUrl: String) {
        val size = Point()
        requireActivity().windowManager.defaultDisplay.getSize(size)
        val width = size.x
        val options = RequestOptions.errorOf(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_base
                )
            )
        ).override(width)

        val backgroundImageView = requireView().findViewById<ImageView>(R.id.between_background_image)
        Glide.with(this).load(backgroundUrl).apply(options).into(backgroundImageView)
        val betweenVideoOverlay = requireView().findViewById<FrameLayout>(R.id.between_video_overlay)
        betweenVideoOverlay.visibility = View.VISIBLE
    }

    private fun setVideoTitle(videoTitle: String?) {
        playerControls?.videoTitle?.text = videoTitle
    }

    /**
     * The back button shows only when the live is off air. An on-air restricted live shows its
     * restriction and stops without refreshing. An on-air live cancels the countdown and plays. An
     * off-air live clears the players, loads its background and sets up the countdown.
     */
    private fun applyLive(live: Live) {
        backButtonView?.setVisibleIf(!live.isCurrentlyLive)


        if (live.isCurrentlyLive && live.isRestricted) {
            showRestriction(live.restriction!!)
            return
        }

        if (live.isCurrentlyLive) {
            liveCountdown?.cancel()
            progressContainer?.visibility = View.GONE
            playLive(live)
        } else {
            pausePlayer()
            progressBar?.visibility = View.GONE
            loadBackgroundImage(live.backgroundImageUrl)
            updateLiveRestriction(live)
        }

        viewModel.refreshContent()
    }

    /**
     * A start time that is not in the future hides the countdown and starts no timer. Otherwise
     * the currentTimeText alias, which is the buy-ticket countdown button, shows only when the
     * restriction has a message, and the countdown starts.
     */
    private fun updateLiveRestriction(live: Live) {
        liveCountdown?.cancel()

        if (live.publishedAt <= Date()) {
            progressContainer?.visibility = View.GONE
            return
        }

        if (live.restriction?.message.isNullOrBlank()) {
            currentTimeText?.visibility = View.GONE
        } else {
            currentTimeText?.setClickableSpanUrl(
                getString(R.string.label_buy_ticket),
                30,
                42,
                live.restriction?.message
            )
            currentTimeText?.visibility = View.VISIBLE
        }

        startLiveCountdown(live)
    }

    /**
     * Submitting swaps the button for the ticket spinner. onTicketStateChanged swaps them back
     * when the view model reports a status.
     */
    private fun setupTicketSection() {
        setupTicketField()
        nextVideoButtonView?.setOnClickListener {
            nextVideoButtonView?.visibility = View.GONE
            playButtonContainer?.visibility = View.VISIBLE
            viewModel.submitTicketCode(commentInput?.text.toString())
        }
    }

    private fun setupOverlayClick() {
        // The rewindButtonView alias resolves to the login button.
        rewindButtonView?.setOnClickListener { onLoginClicked() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTicketField() {
        // compoundDrawables are ordered left, top, right, bottom, so index 0 is the start icon and
        // index 2 is the clear icon.
        val drawableStart = commentInput?.compoundDrawables?.get(0)
        val drawableEnd = commentInput?.compoundDrawables?.get(2)

        // Both icons are mutated so later tints do not change other users of the same drawable.
        // The clear icon starts hidden by the CLEAR blend.
        commentInput?.post {
            drawableStart?.mutate()
            drawableEnd?.mutate()
            drawableEnd?.applyBlendColorFilter(0, BlendModeCompat.CLEAR)
        }

        val allCaps = InputFilter.AllCaps()
        // Adds the AllCaps filter after any existing filters instead of replacing them.
        commentInput?.let { it.filters = it.filters + allCaps }
        // On each edit the submit button is enabled only for non-blank text, the error label
        // hides, and the buy label returns when a message is stored.
        commentInput?.addAfterTextChangedListener {
            nextVideoButtonView?.isEnabled = !it.isBlank()
            endTime?.visibility = View.GONE

            if (!ticketMessage.isNullOrEmpty()) {
                previousVideoButton?.visibility = View.VISIBLE
            }

            // The color resource id itself is passed as the filter color
            drawableStart?.applyBlendColorFilter(
                android.R.color.transparent,
                BlendModeCompat.SRC_ATOP
            )

            // On non-TV builds the clear icon is hidden while the field is empty and shown once
            // there is text.
            if (!isTV()) {
                drawableEnd?.applyBlendColorFilter(
                    android.R.color.transparent,
                    if (it.isEmpty()) {
                        BlendModeCompat.CLEAR
                    } else {
                        BlendModeCompat.SRC_ATOP
                    }
                )
            }
        }

        // The listener's clear callback empties the input, which fires the text listener above.
        commentInput?.setOnTouchListener(
            ClearDrawableTouchListener().apply {
                setOnClearListener {
                    commentInput?.setText("")
                }
            }
        )

        // Only non-ACTION_DOWN events, such as the key release, are checked. Enter submits when
        // the button is enabled. Returning false leaves the event to the view's default handling.
        commentInput?.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (nextVideoButtonView?.isEnabled == true) {
                        hideKeyboard(requireContext(), v)
                        nextVideoButtonView?.performClick()
                    }
                }
            }

            false
        }
    }

    /**
     * The views are set up before the callbacks because bindControls needs them. The observers are
     * registered before the arguments are read, so the items set from the arguments are delivered
     * to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateLayoutForOrientation()
        setupPlayerViews()
        showProgressBar()
        setupPlayerCallbacks()
        setupRetryButton()

        observeViewModel()
        registerBackHandler()
        setupTicketSection()
        setupOverlayClick()

        readVideoArguments()
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Only the first non-null value of VIDEO, VIDEO_ID and LIVE is used, in that order. For
     * example, arguments with both VIDEO and LIVE play only the video.
     */
    private fun readVideoArguments() {
        val video = arguments?.getParcelable<Video>("VIDEO")
        val videoId = arguments?.getString("VIDEO_ID")
        val live = arguments?.getParcelable<Live>("LIVE")

        when {
            video != null -> viewModel.setVideoObject(video)
            videoId != null -> viewModel.setVideoById(videoId)
            live != null -> viewModel.setLive(live)
        }
    }

    /**
     * The fragment itself handles the load state when it implements AppStateListener. Otherwise
     * the activity does if it implements it, and if neither does the state is dropped.
     */
    protected open fun observeViewModel() {
        viewModel.loadStatus.observe(
            viewLifecycleOwner,
            {
                val activity = activity
                val fragment = this@BasePlayerFragment
                if (fragment is AppStateListener) {
                    fragment.handleState(it)
                } else if (activity is AppStateListener) {
                    activity.handleState(it)
                }
            }
        )

        // Each signal resets the Brightcove player and sets up and binds both views again.
        viewModel.videoChangeSignal.observe(viewLifecycleOwner, { reinitializePlayer() })
        viewModel.currentVideo.observe(viewLifecycleOwner, Observer(::onVideoChanged))
        viewModel.currentLive.observe(viewLifecycleOwner, Observer(::onLiveChanged))
        viewModel.nowPlayingVideo.observe(viewLifecycleOwner, Observer(::setupNextVideoOverlay))
        viewModel.ticketStatus.observe(viewLifecycleOwner, Observer(::onTicketStateChanged))
        viewModel.isLiveChatOpen().observe(viewLifecycleOwner, Observer(::onUpdatedLiveChatState))
        viewModel.livePollingData.observe(
            viewLifecycleOwner,
            { setChatStatus(it?.stickyChat) }
        )
        viewModel.seekPosition.observe(viewLifecycleOwner, { seekTo(it) })
        // While loading, the next-item overlay is shown, with the countdown when positions are
        // remembered. When loading ends it is hidden and the countdown is cancelled.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    showReplayOverlay()
                } else {
                    hideReplayOverlay()
                }
            }
        )
        // A null chat clears the list and hides the overlay. Otherwise the message is appended,
        // and the list follows it only when it could not scroll further down, that is, when it was
        // already at the bottom.
        viewModel.lastChat.observe(viewLifecycleOwner, {
            if (it == null) {
                fullScreenChatAdapter.clearChats()
                chatOverlayView?.visibility = View.GONE
                return@observe
            }

            fullScreenChatAdapter.addChat(it)
            if (chatRecyclerView?.canScrollVertically(1) == false) {
                scrollChatToBottom()
            }
        })
    }

    /**
     * Cancelling first makes each call restart the full 7000 ms count.
     */
    private fun restartAutoplayCountdown() {
        autoplayCountdown.apply {
            cancel()
            start()
        }
    }

    /**
     * The list always scrolls to the end. The icon and overlay are updated in landscape only, and
     * portrait leaves them as they are.
     */
    private fun onUpdatedLiveChatState(isVisible: Boolean) {
        scrollChatToBottom()

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            playerControls?.liveChatToggle?.setImageResource(if (isVisible) R.drawable.ic_livechat_hide else R.drawable.ic_livechat_show)
            chatOverlayView?.setVisibleIf(isVisible)
        }
    }

    /**
     * A null sticky text hides the container. Otherwise the text is shown in the sticky message
     * view.
     */
    private fun setChatStatus(status: String?) {
        if (status == null) {
            controlsContainer?.visibility = View.GONE
            return
        }

        titleText?.text = status
        controlsContainer?.visibility = View.VISIBLE
    }

    /**
     * The retry button hides the error overlay and shows the spinner, then asks the view model to
     * reload from the network.
     */
    private fun setupRetryButton() {
        replayButtonView?.setOnClickListener {
            overlayView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            viewModel.retryLoad()
        }
    }

    /**
     * The view is switched before applying the skin and playing, so playerControls points at the
     * right player. A null video skips straight to the onVideoChanged2 hook.
     */
    protected open fun onVideoChanged(video: Video?) {
        video?.let {
            switchPlayerView(it.playerType)
            playerControls?.applySkin(it.playerSkin)
            overlayView?.visibility = View.GONE
            backButtonView?.visibility = View.GONE

            setVideoTitle(it.title)
            playVideo(it)
        }
        onVideoChanged2(video)
    }

    /**
     * The chat overlay is detached and its index remembered. If the active view already matches
     * the type, the overlay goes back at that index and the method returns.
     */
    private fun switchPlayerView(playerType: PlayerType) {
        val container = (chatOverlayView?.parent as? ViewGroup)
        val previousIndex = container?.indexOfChild(chatOverlayView) ?: -1
        container?.removeView(chatOverlayView)

        when (playerType) {
            PlayerType.BRIGHTCOVE_PLAYER -> {
                playerView?.visibility = View.GONE
                videoView?.visibility = View.VISIBLE

                if (playerControls is CustomBrightcoveVideoView) {
                    container?.addView(chatOverlayView, previousIndex)
                    return
                }

                // Brightcove becomes the active view, and the overlay is appended as its last
                // child.
                playerControls = videoView
                if (chatOverlayView != null && playerControls != null) {
                    (playerControls as? ViewGroup)?.addView(chatOverlayView)
                }
            }
            else -> {
                playerView?.visibility = View.VISIBLE
                videoView?.visibility = View.GONE

                if (playerControls is ElbeliaPlayerView) {
                    container?.addView(chatOverlayView, previousIndex)
                    return
                }

                // For Elbelia the overlay goes one index below exo_controller, never below 0. For
                // example, a controller at index 3 puts the overlay at 2, and a missing controller
                // gives -2, which becomes 0.
                val elbeliaView = playerView
                playerControls = elbeliaView
                if (chatOverlayView != null) {
                    val anchor = elbeliaView?.findViewById<View>(R.id.exo_controller)
                    val insertIndex = if (elbeliaView != null) (elbeliaView.indexOfChild(anchor) - 1).coerceAtLeast(0) else -1
                    elbeliaView?.addView(chatOverlayView, insertIndex)
                }
            }
        }
    }

    /**
     * The skin and live controls are posted to the next loop pass, after the switch. The title,
     * play state and sticky text are applied at once. Official account ids are handed to the chat
     * adapter, and on-air lives scroll the chat to the end.
     */
    protected open fun onLiveChanged(live: Live?) {
        if (live != null) {
            switchPlayerView(live.playerType)
            Handler().post {
                playerControls?.applySkin(live.playerSkin)
                refreshLiveControls()
            }

            overlayView?.visibility = View.GONE
            setVideoTitle(live.title)
            applyLive(live)
            setChatStatus(live.stickyChat)
            fullScreenChatAdapter.highlightedUserIds = live.officialAccountIds

            if (live.isCurrentlyLive) {
                scrollChatToBottom()
            }
        }
        onLiveChanged2(live)
    }

    /**
     * The time left is the start time minus now. A start that has already passed gives zero or
     * less, so the timer finishes right after starting and the live is loaded again. Each second
     * the remaining time is formatted into the countdown text.
     */
    private fun startLiveCountdown(live: Live?) {
        if (live == null) {
            progressContainer?.visibility = View.GONE
            return
        }

        val timeLeft = live.publishedAt.time - Date().time
        progressContainer?.visibility = View.VISIBLE

        liveCountdown = object : CountDownTimer(timeLeft, 1000) {
            override fun onFinish() {
                progressContainer?.visibility = View.GONE
                viewModel.setLiveById(live.liveId)
            }

            override fun onTick(millisUntilFinished: Long) {
                timeText?.text = LiveCountdownFormatter.format(requireContext(), millisUntilFinished)
            }

        }.also { it.start() }
    }


    private fun seekTo(position: Int) {
        playerControls?.seekTo(position)
    }

    private fun resetBrightcovePlayer() {
        videoView?.resetPlayer()
    }

    /**
     * Requests lasting focus on the music stream with the listener above, which pauses on any
     * later change other than a gain.
     */
    private fun requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    /**
     * Resets Brightcove, sets up and binds the views again, then releases view resources. This is
     * the same chain that onConfigurationChanged uses.
     */
    private fun reinitializePlayer() {
        resetBrightcovePlayer()
        setupPlayerViews()
        setupPlayerCallbacks()
        releaseViews()
    }

    /**
     * Posted so the scroll runs after pending adapter updates. An empty list scrolls to 0.
     */
    fun scrollChatToBottom() {
        Handler().post {
            chatRecyclerView?.scrollToPosition((fullScreenChatAdapter.itemCount - 1).coerceAtLeast(0))
        }
    }

    /**
     * False when no player view is active.
     */
    fun isVideoPlaying() = playerControls?.isPlaying ?: false

    // region Hooks of the player screen
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /** Runs after onLiveChanged has applied the live (or found none). */
    protected open fun onLiveChanged2(live: Live?) = Unit

    /** Runs after onVideoChanged has applied the video (or found none). */
    protected open fun onVideoChanged2(video: Video?) = Unit

    protected open fun showQualitySheet() = Unit

    /**
     * Called by the login button bound in setupOverlayClick.
     */
    protected open fun onLoginClicked() = Unit

    protected open fun onBuyTicketClicked() = Unit

    /** Undoes what applySkin changed on the screen. */
    protected open fun resetControlsLayout() = Unit

    protected open fun setupChatClicks() = Unit

    /**
     * Called from hideHideControls.
     */
    protected open fun hideControlBars() = Unit

    /** The player takes the whole screen (full player, landscape). */
    open fun enterPlayerMode() = Unit

    open fun exitPlayerMode() = Unit
    // endregion

    // region Player events
    override fun onPlaybackStarted() {
        // Requests audio focus and runs prepareSession through onPlayerStateRefresh.
        onPlayerStateRefresh()
    }

    override fun onPlaybackResumed() = Unit

    override fun onUserActivity() = Unit

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    /** ElbeliaPlayerView calls this when the ads fail, so the content plays instead. */
    override fun playVideo() {
        startPlayback()
    }

    /** ElbeliaPlayerView calls this when playback pauses. */
    override fun hideNextVideo() {
        onPlaybackPause()
    }

    /** ElbeliaPlayerView reports the video size (width, height) through this. */
    override fun updateProgress(videoPosition: Int, bufferPercent: Int) {
        onVideoSizeChanged(videoPosition, bufferPercent)
    }

    /** ElbeliaPlayerView calls this when playback starts. */
    override fun retryPlayback() {
        onPlaybackStarted()
    }

    override fun hideHideControls() {
        hideControlBars()
    }
    // endregion

    // region The roles PlayerViews gives the widgets of the player screen
    override fun getBackButtonView(): View? = getLiveThumbnail()

    override fun getVideoView(): CustomBrightcoveVideoView? = getBrightcoveVideoView()

    override fun getPlayerView(): ElbeliaPlayerView? = getElbeliaPlayerView()

    override fun getControlsContainer(): View? = getStickyChatContainer()

    override fun getPlayButtonContainer(): View? = getProgressBarTicket()

    override fun getProgressContainer(): View? = getLiveCountdownContainer()

    /**
     * Read from the active controls, so it changes when switchPlayerView switches players.
     */
    override fun getControlBarBackgroundView(): View? = playerControls?.controlBarBackground

    override fun getTimeText(): TextView? = getLiveCountdownText()

    override fun getCurrentTimeText(): TextView? = getBuyTicketCountdownButton()

    override fun getEndTimeText(): TextView? = getIncorrectTicketLabel()

    override fun getDurationText(): TextView? = getOverlayTitle()

    override fun getCastContainer(): View? = getOverlayTicket()

    override fun getSeekbarView(): View? = getOverlayPlayButton()

    override fun getFastForwardButtonView(): View? = getRequireLoginOverlay()

    override fun getRewindButtonView(): View? = getLoginButton()

    override fun getPreviousVideoButtonView(): TextView? = getBuyTicketLabel()

    override fun getNextVideoButtonView(): Button? = getSubmitTicketButton()

    override fun getReplayButtonView(): Button? = getRetryButton()

    override fun getLiveChatToggleView(): ImageView? = getNextVideoOverlayBackground()

    override fun getVideoTitleView(): TextView? = playerControls?.videoTitle

    override fun getOverlayView(): View? = getErrorOverlay()

    /** No player reports its buffer to the screen. */
    override fun getBufferPercent(): Int = 0

    override fun getCommentInput(): EditText? = getTicketCodeInput()

    override fun getSkinLogoView(): ImageView? = playerControls?.skinLogo

    override fun getLockView() = Unit

    /**
     * The aliases below give the PlayerViews roles the names used above. For example,
     * castControlBar is the ticket overlay and fastForwardButton is the login-required overlay.
     */
    private val castControlBar get() = castContainer

    private val fastForwardButton get() = fastForwardButtonView

    private val endTime get() = endTimeText

    private val previousVideoButton get() = previousVideoButtonView

    private val backgroundImageView get() = getLiveThumbnailImage()

    private val titleText get() = getStickyMessage()
    // endregion

    companion object
}

/**
 * Restriction checks in playVideo, applyLive and showNextVideo read these flags.
 */
private val Video.isRestricted get() = hasRestriction

private val Live.isRestricted get() = hasRestriction

/** A live that is off air and whose start has passed. */
private val Live.isEnded get() = !isCurrentlyLive && publishedAt <= Date()

/*
 * The view model's members by the names this screen reads them with; the view model exposes them
 * as functions or under other names.
 */
private val BasePlayerViewModel.currentLive get() = getCurrentLive()

private val BasePlayerViewModel.currentVideo get() = getCurrentVideo()

private val BasePlayerViewModel.isLoading get() = isLoading()

private val BasePlayerViewModel.isRememberPosition get() = isRememberPosition()

private val BasePlayerViewModel.lastChat get() = getLastChat()

private val BasePlayerViewModel.livePollingData get() = getLivePollingData()

private val BasePlayerViewModel.nowPlayingVideo get() = getNowPlayingVideo()

private val BasePlayerViewModel.seekPosition get() = getSeekPosition()

private val BasePlayerViewModel.ticketStatus get() = getTicketStatus()

private val BasePlayerViewModel.videoChangeSignal get() = getVideoChangeSignal()

private val BasePlayerViewModel.videoTitle get() = getVideoTitle()

/**
 * The load state observed in observeViewModel is the view model's appState.
 */
private val BasePlayerViewModel.loadStatus get() = appState

/** Whether the live chat is open; it starts open on TV only. */
private fun BasePlayerViewModel.isLiveChatOpen() = getAutoPlayLiveData()

private fun BasePlayerViewModel.setVideoById(videoId: String) = setVideo(videoId)

private fun BasePlayerViewModel.setLiveById(liveId: String) = setLive(liveId)

/**
 * Saving progress maps to onVideoStopped with no position. onPlayerError passes the position where
 * playback failed.
 */
private fun BasePlayerViewModel.saveProgress() = onVideoStopped()

/**
 * Called by the retry button after the error overlay is hidden.
 */
private fun BasePlayerViewModel.retryLoad() = refreshFromNetwork()

/** Keeps the position the player failed at, so the item resumes there. */
private fun BasePlayerViewModel.onPlayerError(position: Int) = onVideoStopped(position)

/** With the length of a premiere known, seeks to where its broadcast is. */
private fun BasePlayerViewModel.onPlaybackFinished(duration: Int) = updateSeekPosition(duration)
