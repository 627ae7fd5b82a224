/*
 * Runs the phone player screen on top of BasePlayerFragment by handing the layout's views to the
 * base class through the getter overrides. Two ControlBarVisibility helpers keep the Brightcove
 * and Elbelia control bars in step with playback, touches and the skin. onCreateView builds the
 * quality and comment bottom sheets, onViewCreated wires orientation, chat and the telvetec
 * overlays, and setupPlayerCallbacks links the cast buttons to the shared CastContext. Each live
 * or video change clears every telvetec overlay; in landscape it then shows either one direct link
 * or a side panel of up to three product icons that open a fullscreen row of matching cards. A
 * dedicated back callback closes that row, and view model observers open the comment sheet and the
 * chat login screen and refresh the avatar.
 */
package com.elbelia.tv.feature.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elbelia.tv.R
import com.elbelia.tv.common.customcomponent.CustomBrightcoveVideoView
import com.elbelia.tv.common.player.ElbeliaPlayerView
import com.elbelia.tv.feature.home.HomeNavigator2
import com.elbelia.tv.feature.login.JoinChatActivity
import com.elbelia.tv.feature.login.LoginActivity
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.Marker
import com.elbelia.tv.model.PlayerSkin
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.TelvetecDirect
import com.elbelia.tv.model.TelvetecMultiple
import com.elbelia.tv.model.TelvetecProduct
import com.elbelia.tv.model.Video
import app.model.state.Constants
import app.model.state.LoadStatus
import app.extensions.addAfterTextChangedListener
import app.extensions.applyBlendColorFilter
import app.extensions.contrastColor
import app.extensions.openUrl
import app.extensions.setVisibleIf
import app.notification.ColorHelper
import app.notification.NotificationHelper
import app.notification.toggleKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MobilePlayerFragment : BasePlayerFragment() {
    /**
     * Shared with the hosting activity through Koin, so other screens of that activity read the
     * same player state; the viewModel override returns this instance.
     */
    private val sharedViewModel: MobilePlayerViewModel by sharedViewModel()
    /** The shared CastContext; there is none without Google Play services, and the cast button stays hidden. */
    private val castContext by lazy { runCatching { CastContext.getSharedInstance(requireContext()) }.getOrNull() }
    /**
     * Bound to onCastStateChanged. setupPlayerCallbacks removes this same instance before adding
     * it, and onDestroyView removes it, so the cast context never holds it twice.
     */
    private val castStateListener = CastStateListener(::onCastStateChanged)
    override val viewModel: MobilePlayerViewModel
        get() = sharedViewModel

    /**
     * Created and enabled in onViewCreated. enterPlayerMode, exitPlayerMode,
     * setOrientationListenerEnabled and onDestroyView read it, so they must not run before the
     * view exists.
     */
    private lateinit var playerOrientationListener: AutoRotateListener
    /**
     * Both sheets and the form are built in onCreateView, so showQualitySheet, onPlaybackReset,
     * showCommentSheet and sendComment need that to have run first.
     */
    private lateinit var qualitySheetDialog: BottomSheetDialog
    private lateinit var commentSheet: BottomSheetDialog
    private lateinit var commentForm: EditText
    /**
     * Null until setupPlayerViews runs; every use goes through ?., so earlier calls do nothing.
     */
    private var brightcoveControllerHelper: ControlBarVisibility? = null
    /**
     * Also stays null when the layout has no elbelia_controller view.
     */
    private var elbeliaControllerHelper: ControlBarVisibility? = null
    private var telvetecIcon1: ImageView? = null
    private var telvetecIcon2: ImageView? = null
    private var telvetecIcon3: ImageView? = null
    /**
     * Three slots in the order icon 1, 2, 3, filled by findTelvetecViews. Icon slot i belongs to
     * card slot i of telvetecCards, which is how a click on an icon scrolls to its card.
     */
    private var telvetecIcons: List<ImageView?>? = null
    private var telvetecCard1: ViewGroup? = null
    private var telvetecCard2: ViewGroup? = null
    private var telvetecCard3: ViewGroup? = null
    private var telvetecCards: List<ViewGroup?>? = null
    
    /**
     * Starts disabled and is enabled only while the fullscreen telvetec overlay is open. When
     * back is pressed it closes that overlay and disables itself, so the next back press goes to
     * the other callbacks.
     */
    private val telvetecBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            requireView().findViewById<HorizontalScrollView>(R.id.overlay_telvetec_fullscreen).visibility = View.GONE
            isEnabled = false
        }
    }.apply {
        isEnabled = false
    }
    
    /**
     * Set from outside through setPlayerStateListener, and told when playback starts and when it
     * pauses.
     */
    private var stateListener: PlayerStateListener? = null
    
    interface PlayerStateListener {
        fun onPlaybackStarted()
        fun onPause()
    }

    companion object {}
    
    /**
     * Each getter looks the view up again on every call and returns null once the fragment has no
     * view.
     */
    override fun getLiveCountdownContainer(): View? = view?.findViewById(R.id.live_countdown_container)
    override fun getLiveCountdownText(): TextView? = view?.findViewById(R.id.live_countdown)
    override fun getNextVideoOverlay(): View? = view?.findViewById(R.id.next_video_overlay)
    override fun getNextVideoOverlayBackground(): ImageView? = view?.findViewById(R.id.next_video_overlay_background)
    override fun getOverlayTicket(): View? = view?.findViewById(R.id.overlay_ticket)
    override fun getTicketCodeInput(): EditText? = view?.findViewById(R.id.form_ticket_code)
    override fun getProgressBarTicket(): View? = view?.findViewById(R.id.progress_bar_ticket)
    override fun getOverlayTitle(): TextView? = view?.findViewById(R.id.overlay_title)
    override fun getSubmitTicketButton(): Button? = view?.findViewById(R.id.button_submit_ticket)
    override fun getBuyTicketCountdownButton(): TextView? = view?.findViewById(R.id.live_countdown_buy_ticket)
    override fun getBuyTicketLabel(): TextView? = view?.findViewById(R.id.label_buy_ticket)
    override fun getIncorrectTicketLabel(): TextView? = view?.findViewById(R.id.label_incorrect_ticket)
    override fun getLiveThumbnail(): View? = view?.findViewById(R.id.live_thumbnail)
    override fun getLiveThumbnailImage(): ImageView? = view?.findViewById(R.id.live_thumbnail_image)
    override fun getStickyMessage(): TextView? = view?.findViewById(R.id.sticky_message)
    override fun getStickyChatContainer(): View? = view?.findViewById(R.id.sticky_chat_container)
    override fun getRequireLoginOverlay(): View? = view?.findViewById(R.id.overlay_require_login)
    override fun getLoginButton(): View? = view?.findViewById(R.id.button_login)
    override fun getErrorOverlay(): View? = view?.findViewById(R.id.error_overlay_player)
    override fun getRetryButton(): Button? = view?.findViewById(R.id.button_retry)
    override fun getProgressBar(): ProgressBar? = view?.findViewById(R.id.progress_bar)
    override fun getBrightcoveVideoView(): CustomBrightcoveVideoView? =
        view?.findViewById(R.id.brightcove_video_view)
    override fun getElbeliaPlayerView(): ElbeliaPlayerView? =
        view?.findViewById(R.id.elbelia_player_view)
    override fun getOverlayPlayButton(): ImageButton? =
        view?.findViewById(R.id.overlay_play_button)
    /**
     * Looks up the selected quality row in the resolution table. When that key has no entry, the
     * fixed fallback code is returned instead.
     */
    override fun getQualityCode(): Int {
        return Constants.getResolutionSizes()[qualityAdapter.selected] ?: 1992
    }

    /**
     * Maps pos onto a countdown from 100 at pos 0 down to 0 at pos 7000. For example, pos 1750
     * gives per 25 and progress 75, and pos 3500 gives progress 50.
     */
    override fun setSeekPosition(pos: Long) {
        val max = 100f
        val per = pos.toFloat() / 7000L * max
        view?.findViewById<ProgressBar>(R.id.overlay_progress)?.progress = (max - per).toInt()
    }

    /**
     * Live and video changes both pass their marker to showTelvetec after the base class has
     * handled the change.
     */
    override fun onLiveChanged2(live: Live?) {
        super.onLiveChanged2(live)
        val telvetec = live?.telvetec
        showTelvetec(telvetec)
    }

    override fun onVideoChanged2(video: Video?) {
        super.onVideoChanged2(video)
        val telvetec = video?.telvetec
        showTelvetec(telvetec)
    }

    /**
     * Also runs on configuration changes. A null marker, or a kind other than the two handled
     * here, leaves every overlay cleared.
     */
    private fun showTelvetec(telvetec: Marker?) {
        clearTelvetecOverlays()

        // The overlays are cleared before this check, so rotating to portrait removes any
        // telvetec overlay left over from landscape. Telvetec overlays are only ever shown in
        // landscape.
        val isPortrait = (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        if (isPortrait) return

        if (telvetec is TelvetecDirect) {
            showTelvetecDirect(telvetec)
        } else if (telvetec is TelvetecMultiple) {
            showTelvetecMultiple(telvetec)
        }
    }

    /**
     * Called from onCreateView with the fragment's root view, so a tap anywhere on it that is not
     * consumed below toggles the bars.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners(view: View) {
        // Consumes ACTION_DOWN, so this view receives the rest of the gesture; every other action
        // falls through. The Brightcove bars toggle only when the controller's own hide is not
        // enabled, while the Elbelia bars always toggle.
        view.setOnTouchListener { _, event ->
            if (event == null) return@setOnTouchListener false
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!baseVideoView.brightcoveMediaController.isHideControllerEnable) {
                    brightcoveControllerHelper?.toggleControls()
                }
                elbeliaControllerHelper?.toggleControls()
                return@setOnTouchListener true
            }
            false
        }

        // Returning false lets the video view's own touch handling run as usual.
        baseVideoView.setOnTouchListener { _, _ -> false }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException at attach time when the host is not a FragmentActivity.
        check(context is FragmentActivity) { "This Fragment must be attached to FragmentActivity" }
    }

    /**
     * Hides the cast button only while no cast device is available; every other state shows it.
     */
    override fun onCastStateChanged(state: Int) {
        playerControls?.getCastButton()?.setVisibleIf(state != CastState.NO_DEVICES_AVAILABLE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Chat clicks and telvetec overlays are applied again for the new configuration, since
        // telvetec overlays depend on orientation.
        setupChatClicks()
        updateTelvetecFromLive()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let { setupTouchListeners(view) }
        // The sheets are built here because they need the inflater. Their layouts are inflated
        // against the container but not attached to it.
        setupQualitySheet(inflater, container)
        setupCommentSheet(inflater, container)
        return view
    }

    /**
     * Hands the activity to viewModel.bindLifecycle before the base class is destroyed; this is
     * skipped when the fragment is already detached.
     */
    override fun onDestroy() {
        activity?.let {
            viewModel.bindLifecycle(it)
        }
        super.onDestroy()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_player

    /**
     * Both helpers are disabled while paused and enabled again in onPlaybackResumed. The state
     * listener hears of the pause after that.
     */
    override fun onPlaybackPause() {
        brightcoveControllerHelper?.setEnabled(false)
        elbeliaControllerHelper?.setEnabled(false)
        
        stateListener?.onPause()
    }

    /**
     * While playing, both helpers lose reveal and hide their bars. Otherwise reveal is allowed
     * again, and the bars are forced visible only if the base video view is not actually playing.
     */
    fun updateOverlaysForPlayback(isPlaying: Boolean) {
        if (isPlaying) {
            brightcoveControllerHelper?.setRevealEnabled(false)
            brightcoveControllerHelper?.hideBars()
            elbeliaControllerHelper?.setRevealEnabled(false)
            elbeliaControllerHelper?.hideBars()
        } else {
            brightcoveControllerHelper?.setRevealEnabled(true)
            elbeliaControllerHelper?.setRevealEnabled(true)
            
            // Keep the bars shown while the video is not playing
            if (!baseVideoView.isPlaying) {
                brightcoveControllerHelper?.showBars()
                elbeliaControllerHelper?.showBars()
            }
        }
    }

    /**
     * Undoes onPlaybackPause: both helpers are enabled again and their hide timers start over.
     */
    override fun onPlaybackResumed() {
        super.onPlaybackResumed()
        brightcoveControllerHelper?.setEnabled(true)
        brightcoveControllerHelper?.restartHideTimer()

        elbeliaControllerHelper?.setEnabled(true)
        elbeliaControllerHelper?.restartHideTimer()
    }
    
    override fun onPlaybackStarted() {
        super.onPlaybackStarted()
        stateListener?.onPlaybackStarted()
    }

    override fun onUserActivity() {
        super.onUserActivity()

        // Only the helper for the active control view is told. Elbelia's helper is told when
        // playerControls is an ElbeliaPlayerView, and Brightcove's helper is told otherwise,
        // including when playerControls is null.
        if (playerControls is ElbeliaPlayerView) {
            elbeliaControllerHelper?.onActivity()
        } else {
            brightcoveControllerHelper?.onActivity()
        }
    }

    /**
     * Does the same as hideControlBars: both bar sets hide.
     */
    override fun hideControls() {
        elbeliaControllerHelper?.hideBars()
        brightcoveControllerHelper?.hideBars()
    }

    override fun hideControlBars() {
        elbeliaControllerHelper?.hideBars()
        brightcoveControllerHelper?.hideBars()
    }

    /** When playback starts or the next-video overlay shows, the control bars go away. */
    override fun prepareSession() {
        hideControlBars()
    }

    /** The chat overlay follows the chat state; a toggle keeps it fully shown for a while. */
    override fun toggleChatPanel() {
        chatOverlay?.resetHideTimer()
    }

    override fun onBuyTicketClicked() {
        super.onBuyTicketClicked()
        openTicketPurchase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOrientationListener()
        setupChatClicks()
        setupOverlays()
    }

    /**
     * A null skin changes nothing. With auto-hide on, both helpers take the skin's time; with it
     * off, both get 0. The seekbar then gets the skin margin at both ends, and resetControlsLayout
     * restores the default.
     */
    override fun applySkin(skin: PlayerSkin?) {
        if (skin == null) return
        if (skin.controlBarAutoHide) {
            brightcoveControllerHelper?.setTimeoutSeconds(skin.controlBarAutoHideTime)
            elbeliaControllerHelper?.setTimeoutSeconds(skin.controlBarAutoHideTime)
        } else {
            brightcoveControllerHelper?.setTimeoutSeconds(0)
            elbeliaControllerHelper?.setTimeoutSeconds(0)
        }

        val margin = resources.getDimensionPixelSize(R.dimen.seekbar_skin_margin)
        val seekbar = baseVideoView.brightcoveMediaController.brightcoveSeekBar
        (seekbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }
    }

    /**
     * Undoes applySkin by restoring the default seekbar margins, removing the control bar
     * background and resetting both helpers' timeouts.
     */
    override fun resetControlsLayout() {
        super.resetControlsLayout()

        val margin = resources.getDimensionPixelSize(R.dimen.seekbar_default_margin)
        val seekbar = baseVideoView.brightcoveMediaController.brightcoveSeekBar
        (seekbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }

        playerControls?.getControlBarBackground()?.background = null

        brightcoveControllerHelper?.resetTimeout()
        elbeliaControllerHelper?.resetTimeout()
    }

    /**
     * Opens the sheet fully expanded. Because setupQualitySheet sets skipCollapsed, dragging it
     * down hides it instead of stopping at a collapsed height.
     */
    override fun showQualitySheet() {
        qualitySheetDialog.show()
        qualitySheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupQualitySheet(inflater: LayoutInflater, container: ViewGroup?) {
        qualitySheetDialog = BottomSheetDialog(requireContext())
        val view = inflater.inflate(R.layout.sheet_quality, container, false) as RecyclerView
        // This is the base class's qualityAdapter, the same one getQualityCode reads the selected
        // row from.
        view.adapter = qualityAdapter
        view.layoutManager = LinearLayoutManager(activity)
        qualitySheetDialog.setContentView(view)
        qualitySheetDialog.behavior.skipCollapsed = true
    }

    private fun setupCommentSheet(inflater: LayoutInflater, container: ViewGroup?) {
        val view = inflater.inflate(R.layout.sheet_comment, container, false)
        val btnSend = view.findViewById<Button>(R.id.button_send)
        // Sending also scrolls the chat to its newest message.
        btnSend.setOnClickListener {
            sendComment()
            scrollChatToBottom()
        }
        commentForm = view.findViewById(R.id.form_comment)
        // Gaining focus toggles the keyboard, and showCommentSheet triggers this by requesting
        // focus.
        commentForm.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) toggleKeyboard(requireContext()) }
        // The send button is enabled only while the text is not blank.
        commentForm.addAfterTextChangedListener { btnSend.isEnabled = !it.isBlank() }
        // Enter sends on any action other than ACTION_DOWN, so a single key press sends once, on
        // release. Returning false leaves the key event to the EditText as well.
        commentForm.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) sendComment()
            }
            false
        }
        commentSheet = BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle).apply {
            setContentView(view)
        }
    }

    /**
     * A click on the dummy chat field only notifies the view model. The chatProfileView observer
     * in observeViewModel then opens the comment sheet.
     */
    override fun setupChatClicks() {
        super.setupChatClicks()

        val formChat = view?.findViewById<View>(R.id.form_chat_dummy)
        formChat?.setOnClickListener {
            viewModel.onChatProfileClicked()
        }
    }

    /**
     * Wires the button to the media route picker and starts it hidden; onCastStateChanged shows it
     * once the cast state allows.
     */
    private fun bindControls(controls: VideoPlayerControls) {
        val castButton = controls.getCastButton()
        CastButtonFactory.setUpMediaRouteButton(requireContext(), castButton)
        castButton?.visibility = View.GONE
    }

    /**
     * The Brightcove helper is always created from the controller's control bar. For both helpers,
     * showing the bars restarts the chat overlay's hide timer.
     */
    override fun setupPlayerViews() {
        super.setupPlayerViews()
        // Stays null when the layout has no elbelia_controller view. For both helpers, showing the
        // bars restarts the chat overlay's hide timer, so chat and controls appear together.
        elbeliaControllerHelper = view
            ?.findViewById<View>(R.id.elbelia_controller)
            ?.let {
                ControlBarVisibility(it).apply {
                    setOnShowListener {
                        chatOverlay?.resetHideTimer()
                    }
                }
            }
        val controlBar = baseVideoView.brightcoveMediaController.brightcoveControlBar
        brightcoveControllerHelper = ControlBarVisibility(controlBar).apply {
            setOnShowListener {
                chatOverlay?.resetHideTimer()
            }
        }
    }

    override fun setupPlayerCallbacks() {
        super.setupPlayerCallbacks()

        // Each player view that is present gets its cast button set up.
        getBrightcoveVideoView()?.let { bindControls(it) }

        getElbeliaPlayerView()?.let { bindControls(it) }

        // The cast buttons follow the shared CastContext's state, from its current one on.
        castContext?.run {
            removeCastStateListener(castStateListener)
            addCastStateListener(castStateListener)
            // Applies the current state right away, so the buttons do not wait for the next state
            // change.
            onCastStateChanged(castState)
        }
    }

    /**
     * The cast listener is removed and the orientation listener disabled before the base class
     * tears the view down.
     */
    override fun onDestroyView() {
        castContext?.removeCastStateListener(castStateListener)
        playerOrientationListener.disable()
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.chatProfileView.observe(viewLifecycleOwner, Observer {
            showCommentSheet()
        })

        viewModel.chatLoginView.observe(viewLifecycleOwner, Observer {
            // Does nothing when no live is loaded; otherwise opens the chat join screen for that
            // live.
            val live = viewModel.liveLiveData.value ?: return@Observer
            JoinChatActivity.start(requireContext(), live.liveId)
        })

        // Each profile updates both the header avatar and the profile used by the fullscreen chat
        // list.
        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer {
            loadAvatar(it)
            fullScreenChatAdapter.setProfile(it)
        })

        viewModel.chatView.observe(viewLifecycleOwner, Observer {
            // Every chatView emission empties the fullscreen chat list.
            fullScreenChatAdapter.clearChats()
        })

        viewModel.loginRequired.observe(viewLifecycleOwner, Observer {
            // Only a true value acts; false is ignored.
            if (it) {
                (activity as? HomeNavigator2)?.showLoading()
            }
        })
    }

    /**
     * The same placeholder is shown while loading, on error and through the circle crop options.
     * Glide.with(this) ties the request to this fragment's lifecycle, and nothing loads when the
     * avatar view is missing.
     */
    private fun loadAvatar(profile: Profile) {
        val placeholder = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_default_avatar,
            null
        )
        view?.findViewById<ImageView>(R.id.avatar_user)?.let { avatar ->
            Glide.with(this@MobilePlayerFragment)
                .load(profile.avatar)
                .placeholder(placeholder)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(placeholder)
                        .error(placeholder)
                )
                .into(avatar)
        }
    }

    /**
     * The sheet is shown before the text is cleared and focus is requested; the focus then brings
     * up the keyboard through the form's focus listener. The hint is set again on every open.
     */
    private fun showCommentSheet() {
        commentSheet.show()
        commentForm.setText("")
        commentForm.requestFocus()
        commentForm.hint = getString(R.string.hint_comment)
    }

    /**
     * Sends the text, clears the form, hides the sheet and logs an event. The event is labelled
     * with the live title, or an empty label when no live is loaded.
     */
    private fun sendComment() {
        viewModel.sendChat(commentForm.text.toString())
        commentForm.setText("")
        commentSheet.hide()
        analytics.trackEvent(
            "mobile live",
            "send-chat",
            viewModel.liveLiveData.value?.title ?: ""
        )
    }

    /**
     * The live's marker wins. The video's marker is used when there is no live or the live has no
     * telvetec.
     */
    private fun updateTelvetecFromLive() {
        val telvetec = viewModel.liveLiveData.value?.telvetec ?: viewModel.videoLiveData.value?.telvetec
        showTelvetec(telvetec)
    }

    /**
     * All three overlay kinds are cleared each time, so switching between a direct marker and a
     * multiple marker leaves nothing behind.
     */
    private fun clearTelvetecOverlays() {
        clearTelvetecDirect()
        clearSideTelvetec()
        clearTelvetecFullscreen()
    }

    /**
     * A playback reset closes the quality sheet if it is open.
     */
    override fun onPlaybackReset() {
        // Dismiss the quality bottom sheet dialog
        qualitySheetDialog.dismiss()
    }

    /**
     * Empties the label, drops the click target and the icon, and hides the direct overlay.
     */
    private fun clearTelvetecDirect() {
        requireView().findViewById<TextView>(R.id.overlay_telvetec_direct_label).text = ""
        requireView().findViewById<LinearLayout>(R.id.overlay_telvetec_direct).setOnClickListener(null)
        requireView().findViewById<LinearLayout>(R.id.overlay_telvetec_direct).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.overlay_telvetec_direct_icon).setImageDrawable(null)
    }

    private fun clearSideTelvetec() {
        // Resetting translationX to 0 means the panel next appears expanded, because
        // isSideTelvetecCollapsed treats any non-zero offset as collapsed.
        requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).translationX = 0f
        requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).visibility = View.GONE
        // Icons are emptied and hidden, so a shop with fewer than three products leaves the extra
        // icons gone.
        telvetecIcons?.forEach {
            it?.setImageDrawable(null)
            it?.visibility = View.GONE
        }
    }

    private fun clearTelvetecFullscreen() {
        requireView().findViewById<HorizontalScrollView>(R.id.overlay_telvetec_fullscreen).visibility = View.GONE
        telvetecCards?.forEach { card ->
            card?.let {
                it.findViewById<ImageView>(R.id.telvetec_image).setImageDrawable(null)
                it.findViewById<TextView>(R.id.telvetec_product_name).text = ""
                it.findViewById<TextView>(R.id.telvetec_price).text = ""
                it.findViewById<TextView>(R.id.telvetec_description).text = ""
                // The buy button goes back to its default background, no filter and black text, so
                // a card reused for a product without a color does not keep the previous tint.
                it.findViewById<Button>(R.id.telvetec_buy_button).setBackgroundResource(R.drawable.button_default)
                it.findViewById<Button>(R.id.telvetec_buy_button).setOnClickListener(null)
                it.findViewById<Button>(R.id.telvetec_buy_button).background.colorFilter = null
                it.findViewById<Button>(R.id.telvetec_buy_button).setTextColor(ContextCompat.getColor(it.context, R.color.black))
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the current video and the current live, either of which can be null, to the media
     * notification helper.
     */
    private fun openTicketPurchase() {
        NotificationHelper.showMediaNotification(requireContext(), viewModel.videoLiveData.value, viewModel.liveLiveData.value)
    }

    override fun onLoginClicked() {
        openLoginScreen()
    }

    fun openLoginScreen() {
        LoginActivity.start(requireContext())
    }

    private fun setupOrientationListener() {
        playerOrientationListener = AutoRotateListener(activity).apply {
            enable()
        }
    }

    /**
     * Turns the orientation listener on or off without replacing it.
     */
    fun setOrientationListenerEnabled(enabled: Boolean) {
        playerOrientationListener.isEnabled = enabled
    }

    fun setPlayerStateListener(listener: PlayerStateListener) {
        this.stateListener = listener
    }

    /**
     * Shows the mini warning if the ticket, login or error overlay is visible. It never hides the
     * warning; hideMiniWarning does that.
     */
    fun showMiniWarningIfNeeded() {
        if (getOverlayTicket()?.visibility == View.VISIBLE ||
            getRequireLoginOverlay()?.visibility == View.VISIBLE ||
            getErrorOverlay()?.visibility == View.VISIBLE
        ) {
            requireView().findViewById<FrameLayout>(R.id.overlay_mini_warning).visibility = View.VISIBLE
        }
    }

    fun hideMiniWarning() {
        requireView().findViewById<FrameLayout>(R.id.overlay_mini_warning).visibility = View.GONE
    }

    /**
     * Locks the screen to sensor landscape and enables the base class's back callback. It reloads
     * the live only when one is loaded.
     */
    override fun enterPlayerMode() {
        playerOrientationListener.setSensorLandscape()
        backCallback.isEnabled = true

        if (viewModel.liveLiveData.value != null) {
            viewModel.resumeLive()
        }
    }

    /**
     * Returns to sensor portrait and turns the back callback off; a loaded live is not touched.
     */
    override fun exitPlayerMode() {
        playerOrientationListener.setSensorPortrait()
        backCallback.isEnabled = false
    }

    private fun setupOverlays() {
        // Must run first, because the two click setups walk the lists it fills; with null lists
        // they would wire nothing.
        findTelvetecViews()
        setupSideTelvetecClicks()
        setupTelvetecClicks()

        // Registered with the view's lifecycle owner, so the callback is removed when the
        // view is destroyed.
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, telvetecBackCallback)
        }
    }

    private fun setupSideTelvetecClicks() {
        requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).setOnClickListener {
            // Tapping the panel flips it between collapsed and expanded, judged by its current
            // translationX.
            if (isSideTelvetecCollapsed()) expandSideTelvetec() else collapseSideTelvetec()
        }
        telvetecIcons?.forEachIndexed { i, view ->
            view?.setOnClickListener { v ->
                playerControls?.pause()
                requireView().findViewById<HorizontalScrollView>(R.id.overlay_telvetec_fullscreen).visibility = View.VISIBLE
                telvetecBackCallback.isEnabled = true
                v.post {
                    collapseSideTelvetec()
                    scrollTelvetecFullscreen(i)
                }
            }
        }
    }

    private fun setupTelvetecClicks() {
        // Setup background click to close
        requireView().findViewById<ConstraintLayout>(R.id.overlay_telvetec_fullscreen_container)
            .setOnClickListener {
                requireView().findViewById<HorizontalScrollView>(R.id.overlay_telvetec_fullscreen).visibility = View.GONE
                telvetecBackCallback.isEnabled = false
            }

        // Scroll to the clicked card
        telvetecCards?.forEachIndexed { i, card ->
            card?.setOnClickListener {
                scrollTelvetecFullscreen(i)
            }
        }
    }

    /**
     * Slides the panel right by its width minus spacing_24, leaving a strip of that size on
     * screen. For example, a 300 px panel with a 60 px spacing moves 240 px. The arrow flips to
     * point left.
     */
    private fun collapseSideTelvetec() {
        requireView().findViewById<ImageView>(R.id.telvetec_expand_icon).setImageResource(R.drawable.ic_triangle_left)
        requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).animate()
            .setInterpolator(DecelerateInterpolator(1f))
            .setDuration(200)
            .translationX(requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).width.toFloat() - resources.getDimensionPixelSize(R.dimen.spacing_24))
    }

    /**
     * Brings translationX back to exactly 0, which isSideTelvetecCollapsed reads as expanded.
     */
    private fun expandSideTelvetec() {
        requireView().findViewById<ImageView>(R.id.telvetec_expand_icon).setImageResource(R.drawable.ic_triangle_right)
        requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).animate()
            .setInterpolator(DecelerateInterpolator(1f))
            .setDuration(200)
            .translationX(0f)
    }

    /**
     * Any non-zero offset counts as collapsed, including the in-between values while an animation
     * runs.
     */
    private fun isSideTelvetecCollapsed() = requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).translationX != 0f

    /**
     * Shows the buy text and loads the icon through Glide; a click on the overlay opens the
     * marker's cta.
     */
    private fun showTelvetecDirect(marker: TelvetecDirect) {
        requireView().findViewById<TextView>(R.id.overlay_telvetec_direct_label).text = marker.buyText
        requireView().findViewById<LinearLayout>(R.id.overlay_telvetec_direct).setOnClickListener {
            openUrl(marker.cta)
        }
        requireView().findViewById<LinearLayout>(R.id.overlay_telvetec_direct).visibility = View.VISIBLE
        Glide.with(this)
            .load(marker.buyIcon)
            .into(requireView().findViewById(R.id.overlay_telvetec_direct_icon))
    }

    private fun showTelvetecMultiple(shop: TelvetecMultiple) {
        // Needs all three icon slots to exist, which findTelvetecViews guarantees once it has run.
        val icons = telvetecIcons ?: return
        if (icons.size < 3) return

        val glide = Glide.with(this)
        // At most the first three products are used, with product i going to icon i and card i.
        // Any slot without a product stays hidden from the earlier clear.
        shop.products.take(3).forEachIndexed { i, product ->
            icons[i]?.apply {
                visibility = View.VISIBLE
                glide.load(product.imageUrl).into(this)
            }
            telvetecCards?.get(i)?.let { bindTelvetecProduct(it, i, product) }
        }
        requireView().findViewById<ConstraintLayout>(R.id.overlay_side_telvetec).visibility = View.VISIBLE
    }

    /**
     * Any lookup can be null when the layout lacks that id; the lists still always hold three
     * entries.
     */
    private fun findTelvetecViews() {
        val view = view
        telvetecIcon1 = view?.findViewById(R.id.overlay_telvetec_icon_1)
        telvetecIcon2 = view?.findViewById(R.id.overlay_telvetec_icon_2)
        telvetecIcon3 = view?.findViewById(R.id.overlay_telvetec_icon_3)
        telvetecIcons = listOf(telvetecIcon1, telvetecIcon2, telvetecIcon3)

        telvetecCard1 = view?.findViewById(R.id.card_telvetec_fullscreen_1)
        telvetecCard2 = view?.findViewById(R.id.card_telvetec_fullscreen_2)
        telvetecCard3 = view?.findViewById(R.id.card_telvetec_fullscreen_3)
        telvetecCards = listOf(telvetecCard1, telvetecCard2, telvetecCard3)
    }

    private fun scrollTelvetecFullscreen(index: Int) {
        val card = telvetecCard1 ?: return
        val cardWidth = card.width
        // The middle card is centred when a third card is visible. For example, a 2400 px
        // container on a 1080 px screen gives 1200 - 540 = 660. Any other index scrolls by whole
        // card widths, so index 2 with 800 px cards gives 1600.
        val x = if (index == 1 && telvetecCard3?.visibility == View.VISIBLE) {
            val containerWidth = requireView().findViewById<ConstraintLayout>(R.id.overlay_telvetec_fullscreen_container).width
            (containerWidth / 2) - (resources.displayMetrics.widthPixels / 2)
        } else {
            index * cardWidth
        }
        requireView().findViewById<HorizontalScrollView>(R.id.overlay_telvetec_fullscreen).smoothScrollTo(x, 0)
    }

    /**
     * Fills the texts, makes the buy button open the product url, shows the card and loads its
     * image with the app icon as placeholder.
     */
    private fun bindTelvetecProduct(card: ViewGroup, index: Int, product: TelvetecProduct) = with(card) {
        findViewById<TextView>(R.id.telvetec_product_name).text = product.productName
        findViewById<TextView>(R.id.telvetec_price).text = product.price
        findViewById<TextView>(R.id.telvetec_description).text = product.description
        // Tinting happens only when a color is given and parses; otherwise the button keeps the
        // defaults restored by clearTelvetecFullscreen.
        product.buyButtonColor?.let { buyButtonColor ->
            ColorHelper.parseColor(buyButtonColor)?.let { color ->
                findViewById<Button>(R.id.telvetec_buy_button).background.applyBlendColorFilter(color, BlendModeCompat.SRC_ATOP)
                findViewById<Button>(R.id.telvetec_buy_button).setTextColor(context.contrastColor(color))
            }
        }
        findViewById<Button>(R.id.telvetec_buy_button).setOnClickListener {
            openUrl(product.url)
        }
        visibility = View.VISIBLE
        Glide.with(context)
            .load(product.imageUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.elbelia_tv_icon))
            .into(findViewById(R.id.telvetec_image))
    }
}

/*
 * The view model's members by the names this screen reads them with; the view model exposes them
 * as functions.
 */
private val MobilePlayerViewModel.liveLiveData get() = getCurrentLive()

/**
 * When no live is loaded, this is the fallback that updateTelvetecFromLive reads.
 */
private val MobilePlayerViewModel.videoLiveData get() = getCurrentVideo()

private val MobilePlayerViewModel.profileLiveData get() = getProfile()

private val MobilePlayerViewModel.chatView get() = getChatView()

private val MobilePlayerViewModel.chatProfileView get() = getChatProfileView()

private val MobilePlayerViewModel.chatLoginView get() = getChatLoginView()

/** Whether the view model asks for a login (it posts NEED_LOGIN). */
private val MobilePlayerViewModel.loginRequired
    get() = Transformations.map(appState) { it == LoadStatus.NEED_LOGIN }

/** Loads the current live again, so it plays from its live edge. */
private fun MobilePlayerViewModel.resumeLive() = replay()
