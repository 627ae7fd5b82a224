/*
 * Hosts the home screen: a bottom navigation bar driven by a HomeNavigator, and a motion layout
 * that moves a video player between hidden, mini, expanded and full-screen states, plus in-app
 * update prompts. onCreate wires preferences, the update manager, navigation, view-model
 * observers, player controls and the motion layout, then loads profile and lives data and handles
 * the launching intent. Callbacks from HomeNavigator2 and HomeNavigator.Callback are forwarded to
 * the navigator or become motion layout transitions. Intent content is opened only after the
 * motion layout has reported a layout pass through the shared layoutReady flag. Shared preferences
 * hold onboarding, the daily version check, the last offered update version code and push
 * registration status.
 */
package com.elbelia.tv.feature.home

import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import com.elbelia.tv.feature.lives.LivesViewModel
import com.elbelia.tv.feature.onboarding.OnboardingActivity
import com.elbelia.tv.feature.player.MobilePlayerFragment
import com.elbelia.tv.feature.player.MobilePlayerViewModel
import com.elbelia.tv.feature.profile.ProfileViewModel
import com.elbelia.tv.model.Channel
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.Settings2
import com.elbelia.tv.model.UpdateStatus
import com.elbelia.tv.model.Video

import app.shared.core.util.extensions.hideKeyboard
import app.extensions.openPlayStore
import app.extensions.setVisibleIf
import app.notification.DateUtils
import app.notification.UpdateUtils
import app.notification.UserSession
import app.player.touch.PlayerTouchListener
import app.player.touch.PlayerStateListener as PlayerTransitionListener

import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(), HomeNavigator2, HomeNavigator.Callback {

    companion object

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var updateListener: InstallStateUpdatedListener
    /**
     * Set by the first layout change of motion_layout and polled from a background coroutine in
     * scheduleSetupIntentData; nothing sets it back to false.
     */
    private var layoutReady = false
    private val playerViewModel by viewModel<MobilePlayerViewModel>()
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val livesViewModel by viewModel<LivesViewModel>()
    /**
     * Created in inflateNavigationItems, which onCreate runs before observeViewModels, because the
     * avatar and live badge observers write into these two views.
     */
    private lateinit var profileItemCustomView: View
    private lateinit var liveIconBadgeView: View
    private val homeRepository by inject<UserSession>()

    /**
     * Passes this activity as both navigator arguments; reading homeRepository here resolves the
     * lazy injection while the activity is constructed, before onCreate runs.
     */
    private val homeController = HomeNavigator(this, homeRepository, this)

    private fun hasLiveNow(items: List<Live>): Boolean {
        // True when any item is currently live, e.g. [not live, live] gives index 1 and so true;
        // an empty list gives false.
        return if (items.isEmpty()) false
        else items.indexOfFirst { live -> live.isCurrentlyLive } != -1
    }

    private fun checkForAppUpdate() {
        // The listener is registered before the query, so a download that completes later still
        // shows the install snackbar; it is unregistered when no update is needed or once the
        // install action is tapped.
        appUpdateManager.registerListener(updateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            // An already downloaded update only needs to be installed.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDownloadedSnackbar()
                return@addOnSuccessListener
            }
            // -1 is the value before any version code has been stored.
            val lastSavedVersion = sharedPreferences.getInt("last_checked_version_code", -1)
            val currentVersion = appUpdateInfo.availableVersionCode()
            if (!UpdateUtils.isUpdateNeeded(appUpdateInfo, lastSavedVersion)) {
                appUpdateManager.unregisterListener(updateListener)
                return@addOnSuccessListener
            }
            // The stored code is written only when it changes, e.g. stored -1 and available 42
            // writes 42 and then the update flow starts.
            if (lastSavedVersion != currentVersion) {
                sharedPreferences.edit()
                    .putInt("last_checked_version_code", currentVersion)
                    .apply()
            }
            // A null update type starts no flow; the flow's result comes back under request code
            // 99.
            UpdateUtils.getUpdateType(appUpdateInfo)?.let { updateType ->
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    this,
                    99
                )
            }
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        // Without the fragment container the snackbar has no anchor view, so nothing is shown.
        if (findViewById<FrameLayout>(R.id.fragment_container) == null) return
        // The snackbar stays for 10000 ms, that is 10 seconds, unless dismissed.
        Snackbar.make(
            findViewById<FrameLayout>(R.id.fragment_container),
            R.string.snackbar_downloaded_label,
            10000
        )
            .apply {
                setBackgroundTint(ContextCompat.getColor(this@MainActivity, R.color.brand_primary_dark))
                setAction("INSTALL") {
                    // Installs the already downloaded update; the listener is removed afterwards
                    // because no further install states are expected.
                    appUpdateManager.completeUpdate()
                    appUpdateManager.unregisterListener(updateListener)
                }
                show()
            }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // By the time a new intent arrives, layoutReady is normally already true, so the wait loop
        // exits at once.
        scheduleSetupIntentData(intent)
    }

    private fun scheduleSetupIntentData(intent: Intent?) {
        // Waits until the motion layout has been laid out before opening the intent's content.
        CoroutineScope(Dispatchers.Default).launch {
            // Polls every 100 ms; handleIntent then runs on the main thread because it opens
            // screens through the navigator.
            while (!layoutReady) {
                delay(100)
            }
            withContext(Dispatchers.Main) {
                handleIntent(intent)
            }
        }
    }

    /**
     * On success the menu item's own icon is cleared so only the custom view's circular avatar
     * shows. On failure the default avatar is used as the menu icon instead, as for a profile with
     * no avatar (logged out).
     */
    private fun loadProfileAvatar(url: String?) {
        val mainMenu = bottom_navigation.menu
        val profileMenuItem = mainMenu.findItem(R.id.menu_profile)

        // The avatar goes into the custom view inflated for the profile item, not into the menu
        // item's own icon.
        val imageView = profileItemCustomView.findViewById<ImageView>(R.id.item_icon)
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    profileMenuItem?.icon = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_default_avatar,
                        null
                    )
                    // Returning false lets Glide carry on with its normal error handling on the
                    // image view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    profileMenuItem?.icon = null
                    // Returning false lets Glide set the loaded drawable on the image view itself.
                    return false
                }

            })
            .into(imageView)
    }

    private fun setupHomeNavigation() {
        homeController.run {
            // The navigator is initialized before it is given the bottom navigation view.
            initialize()
            setBottomNavigation(bottom_navigation)
            // Clearing the tint list keeps each icon's own colors, so the avatar image is not
            // tinted.
            bottom_navigation.itemIconTintList = null
        }
    }

    private fun inflateNavigationItems() {
        val bottomNavigationView = bottom_navigation.findViewById<BottomNavigationItemView>(
            R.id.menu_profile
        )
        // Inflated with the item view as parent for layout parameters but not attached, then added
        // explicitly on the next step.
        profileItemCustomView = LayoutInflater
            .from(this)
            .inflate(
                R.layout.bottom_navigation_item,
                bottomNavigationView,
                false
            )
        bottomNavigationView.addView(profileItemCustomView)

        val bottomNavigationVideo = bottom_navigation.findViewById<BottomNavigationItemView>(
            R.id.menu_live
        )
        // Holds the notification dot that the lives observer shows or hides.
        liveIconBadgeView = LayoutInflater
            .from(this)
            .inflate(
                R.layout.bottom_navigation_badge_notification, bottomNavigationVideo,
                false
            )
        bottomNavigationVideo.addView(liveIconBadgeView)
    }

    private fun handleIntent(intent: Intent?) {
        // Order of precedence: a "video" extra, then a "live" extra, then the data URI. For a URI
        // whose path is watch/abc, openVideo is called with "abc"; an unknown first segment opens
        // nothing.
        intent?.getStringExtra("video")?.let {
            openVideo(it)
        } ?: run {
            intent?.getStringExtra("live")?.let {
                openLive(it)
            } ?: run {
                val uri = intent?.data
                uri?.let {
                    // Returns from handleIntent entirely when the URI has no path.
                    if (it.pathSegments.isEmpty()) return
                    when (it.pathSegments[0]) {
                        "watch" -> openVideo(it.lastPathSegment)
                        "live" -> openLive(it.lastPathSegment)
                        "program" -> openProgram(it.lastPathSegment)
                        "channel" -> openChannel(it.lastPathSegment)
                    }
                }
            }
        }
    }

    private fun setupPlayerControls() {
        // The button only toggles playback; its label is changed by the player state listener
        // below, so it follows the player's actual state.
        button_play.setOnClickListener {
            with(homeController.playerFragment) {
                if (isVideoPlaying()) {
                    pausePlayback()
                } else {
                    startPlayback()
                }
            }
        }

        button_close.setOnClickListener {
            // Closing hides the player through the motion layout rather than stopping it here.
            motion_layout.transitionToState(R.id.state_hidden_player)
        }

        homeController.playerFragment.setPlayerStateListener(object :
            MobilePlayerFragment.PlayerStateListener {
            override fun onPlaybackStarted() {
                button_play.setText(R.string.brightcove_controls_pause)
            }

            override fun onPause() {
                button_play.setText(R.string.brightcove_controls_play)
            }
        })
    }

    private fun setupMotionLayout() {
        // Fires on every layout change; only the first one matters, since it releases any intent
        // waiting in scheduleSetupIntentData.
        motion_layout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!layoutReady) {
                layoutReady = true
            }
        }
        // Touches on the motion layout go to PlayerTouchListener, and its transitions are reported
        // to the navigator through PlayerTransitionListener.
        motion_layout.setOnTouchListener(PlayerTouchListener())
        motion_layout.setTransitionListener(
            PlayerTransitionListener(
                homeController
            )
        )
    }

    private fun showOnboardingIfNeeded() {
        // Onboarding is started on every launch until the "is_already_onboarding" preference
        // becomes true.
        if (!sharedPreferences.getBoolean("is_already_onboarding", false)) {
            startActivity(OnboardingActivity.createIntent(this))
        }
    }

    private fun applyOrientation(orientation: Int) {
        // Landscape: the player fills the parent, its aspect ratio is cleared, swipe gestures are
        // off and the layout jumps to the full-screen state. Portrait: the height comes from the
        // 16:9 ratio, gestures are back on and the expanded-to-mini transition is reset to
        // progress 0, its expanded start.
        val playerContainer = player_container.layoutParams as ConstraintLayout.LayoutParams
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerContainer.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            playerContainer.dimensionRatio = ""
            motion_layout.gestureEnabled = false
            motion_layout.transitionToState(R.id.state_expanded_player_full)
        } else {
            playerContainer.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            playerContainer.dimensionRatio = "16:9"

            motion_layout.gestureEnabled = true
            motion_layout.setTransition(R.id.state_expanded_player, R.id.state_mini_player)
            motion_layout.progress = 0f
        }
        // Reassigning the layout parameters makes the container pick up the changed height and
        // ratio.
        player_container.layoutParams = playerContainer
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: preferences and updateListener must exist before checkForAppUpdate,
        // and the motion layout listener must be set before the scheduled intent can be opened.
        setContentView(R.layout.activity_main)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        updateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDownloadedSnackbar()
            }
        }

        checkForAppUpdate()

        setupHomeNavigation()
        inflateNavigationItems()
        observeViewModels()
        setupPlayerControls()
        setupMotionLayout()

        profileViewModel.reload()
        livesViewModel.initContent()
        scheduleSetupIntentData(intent)
        // The update status arrives as a serializable "update_type" extra on the launching intent.
        checkVersionUpdate(intent)
        showOnboardingIfNeeded()
    }

    private fun checkVersionUpdate(intent: Intent?) {
        val updateStatus = intent?.getSerializableExtra("update_type") as? UpdateStatus
        // The date is saved whenever the daily check runs, even when the status shows no dialog,
        // so one launch per calendar day uses up the check.
        if (shouldCheckVersion()) {
            showUpdateDialog(updateStatus)
            sharedPreferences.edit().putString(
                "check_version_last_date",
                DateUtils.formatDate(
                    Calendar.getInstance().time,
                    DateUtils.getDateFormat(),
                    DateUtils.getDefaultZone()
                )
            ).apply()
        }
    }

    private fun observeViewModels() {
        profileViewModel.userData.observe(this, Observer<Profile> { user ->
            loadProfileAvatar(user.avatar)
        })

        // Clears the local push registration flag so the next settings update can register again,
        // then goes back.
        profileViewModel.emailNotifState.observe(this, Observer<Unit> {
            sharedPreferences.edit().remove("push_notif_register_status").apply()
            onBackPressed()
        })

        profileViewModel.settingsData.observe(this, Observer<Settings2> { settings ->
            val localRegisterStatus = sharedPreferences.getBoolean(
                "push_notif_register_status",
                false
            )
            // Registration is requested only when server settings enable push and the local flag
            // is false; pushNotifState then sets the flag, so fetchInstanceId is not repeated on
            // later settings updates.
            if (settings.pushNotification && !localRegisterStatus) {
                profileViewModel.fetchInstanceId()
            }
        })

        profileViewModel.pushNotifState.observe(this, Observer<Unit> {
            sharedPreferences.edit().putBoolean("push_notif_register_status", true).apply()
        })

        // Video and live both write the same mini-player labels, so whichever emits last is shown;
        // a null value leaves the previous text.
        playerViewModel.getCurrentVideo().observe(this, Observer<Video?> { video ->
            video ?: return@Observer
            mini_player_title.text = video.title
            mini_player_subtitle.text = video.description
        })

        playerViewModel.getCurrentLive().observe(this, Observer<Live?> { live ->
            live ?: return@Observer
            mini_player_title.text = live.title
            mini_player_subtitle.text = live.program
        })
        // The red dot on the live tab is visible while any live item is currently live.
        livesViewModel.livesData.observe(this, Observer {
            liveIconBadgeView
                .findViewById<ImageView>(R.id.notification_dot)
                .setVisibleIf(hasLiveNow(it.items))
        })
    }

    private fun shouldCheckVersion(): Boolean {
        // No stored date means no check has run yet, so the check is due. Otherwise it is due only
        // on a different day, e.g. stored yesterday gives true, stored earlier today gives false.
        val lastCheck = sharedPreferences.getString("check_version_last_date", null)
        val currentDate = Calendar.getInstance()

        if (lastCheck != null) {
            val lastCheckDate = Calendar.getInstance()
            // The stored string is parsed with the same format and zone that checkVersionUpdate
            // used to write it.
            lastCheckDate.time = DateUtils.parseDate(
                lastCheck,
                DateUtils.getDateFormat(),
                DateUtils.getDefaultZone()
            )

            return !DateUtils.isSameDay(lastCheckDate, currentDate)
        }

        return true
    }

    private fun showUpdateDialog(updateStatus: UpdateStatus?) {
        // Both button labels are upper-cased using the device's default locale.
        val positiveButton = getString(R.string.update_ok_button).toUpperCase(
            Locale.getDefault()
        )

        val negativeButton = getString(R.string.update_cancel_button).toUpperCase(
            Locale.getDefault()
        )
        // Only NEED_UPDATE shows a dialog; null or any other status does nothing.
        when (updateStatus) {
            UpdateStatus.NEED_UPDATE -> AlertDialog.Builder(this)
                .setMessage(getString(R.string.update_title))
                .setNegativeButton(negativeButton,
                    DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                )
                .setPositiveButton(positiveButton,
                    DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        openPlayStore(this@MainActivity)
                    }
                )
                .create()
                .show()
            else -> {
                return
            }
        }
    }

    private fun updateBottomNavSelection(itemId: Int?) {
        // A null id checks the first menu item. Otherwise the first item with a matching id is
        // checked; if none matches, the checked item is left as it was.
        val menu = findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        if (itemId == null) {
            menu.getItem(0).isChecked = true
            return
        }

        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == itemId) {
                item.isChecked = true
                break
            }
        }
    }

    override fun onTabSelected(id: Int?) {
        updateBottomNavSelection(id)
    }

    override fun openChannel(channelId: String?, channel: Channel?) {
        homeController.openChannel(channelId, channel)
    }

    override fun navigateHome() {
        // Selects the home tab, switches the navigator to the mini player and hides the player,
        // then moves the motion layout to its hidden state.
        homeController.selectHomeTab()
        homeController.showMiniPlayer()
        homeController.hidePlayer()
        motion_layout.transitionToState(R.id.state_hidden_player)
    }

    override fun navigateBack() {
        // This callback opens the watchlist through the navigator.
        homeController.openWatchlist()
    }

    override fun openLive(liveId: String?, live: Live?) {
        homeController.openLiveDetail(liveId, live)
    }

    override fun refresh() {
        homeController.showHome()
    }

    override fun openProgram(programEvent: String?, program: Program?) {
        homeController.openProgram(programEvent, program)
    }

    override fun minimizePlayer() {
        motion_layout.transitionToState(R.id.state_mini_player)
    }

    override fun onBackHandled() {
        motion_layout.transitionToState(R.id.state_expanded_player)
    }

    override fun showEmptyState() {
        homeController.selectHomeTab()
    }

    override fun showError() {
        homeController.openNotifications()
    }

    override fun showMessage(category: String) {
        homeController.openCategory(category)
    }

    override fun hideLoading() {
        homeController.openSubscriptions()
    }

    override fun openVideo(videoId: String?, video: Video?) {
        homeController.openVideoDetail(videoId, video)
    }

    override fun showLoading() {
        // Same steps as navigateHome, but with the lives tab selected.
        homeController.selectLivesTab()
        homeController.showMiniPlayer()
        homeController.hidePlayer()
        motion_layout.transitionToState(R.id.state_hidden_player)
    }

    /**
     * Lets the navigator consume the back press first.
     */
    override fun onBackPressed() {
        // The navigator may consume the back press; only when it does not is the keyboard hidden
        // and the default back behavior used.
        if (homeController.handleBackPress()) {
            return
        }
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's up button is treated exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the menu item matching the current selection when the screen comes back to the
        // foreground.
        val currentState = bottom_navigation.selectedItemId
        updateBottomNavSelection(currentState)
    }

    override fun showTrending() {
        homeController.openTrending()
    }

    override fun showRecent() {
        homeController.openRecent()
    }

    override fun onResume2() {
        homeController.openSearch()
    }

    @TargetApi(Build.VERSION_CODES.P)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Display cutout insets exist only from Android P on; with no insets or no cutout the
        // padding call is skipped, and otherwise the cutout's top safe inset goes to
        // setBottomPadding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop?.let {
                homeController.setBottomPadding(it)
            }

        }
    }
}
