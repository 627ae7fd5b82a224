/*
 * Base fragment that sends navigation requests to the host activity (when it is a HomeNavigator2),
 * shows an error overlay with a retry or back-to-home button, pads the toolbar from the top by a
 * spacing value, and hands menu work to registered FragmentBehavior objects. The spacing is set in
 * onAttach and first applied in onViewCreated. Behaviors must be added before onCreate to receive
 * setUp, and are then asked again for menu creation and item selection. View models registered
 * through the lazy bound* delegates are refreshed when the user taps retry on the network error
 * overlay, which handleState shows for NETWORK_ERROR.
 */
package com.elbelia.tv.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.video.query.ResourceIds
import app.model.state.LoadStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.elbelia.tv.R
import com.elbelia.tv.common.customcomponent.AnalyticsTracker
import com.elbelia.tv.common.delegate.Fragment.WithCastMenu
import com.elbelia.tv.common.delegate.FragmentBehavior
import com.elbelia.tv.feature.home.HomeNavigator2
import com.elbelia.tv.feature.home.MainActivity
import com.elbelia.tv.feature.login.LoginActivity
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.Video
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class BaseFragment : androidx.fragment.app.Fragment() {

    /**
     * Every view model registered here gets refreshFromNetwork when retry is tapped; one added
     * twice is refreshed twice.
     */
    private var viewModels: MutableList<BaseViewModel> = mutableListOf()
    /**
     * Order matters: the first behavior that handles a menu item stops the search.
     */
    private val behaviors: MutableList<FragmentBehavior> = mutableListOf()
    /**
     * Extra top toolbar padding in pixels; starts at 0 and is replaced in onAttach by the
     * spacing_24 dimension.
     */
    private var spacing = 0

    protected lateinit var analytics: AnalyticsTracker

    /**
     * CLEAR_TOP closes the activities above LoginActivity if it is already in the task, rather
     * than stacking a second copy.
     */
    private fun navigateToLogin() {
        Intent(requireContext(), LoginActivity::class.java).run {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    /**
     * When the host activity is not a HomeNavigator2, all the open* and closeHome calls do nothing.
     * The helpers are named for their callers' buttons: openSettings opens Recent, openProfile
     * Trending, closeHome the watchlist and openNotifications the subscriptions.
     */
    private fun getHomeNavigator() = activity as? HomeNavigator2

    protected fun openChannel(channelId: String) {
        getHomeNavigator()?.openChannel(channelId)
    }

    protected fun openHome() {
        getHomeNavigator()?.navigateHome()
    }

    protected fun openLive(live: Live) {
        getHomeNavigator()?.openLive(live = live)
    }

    protected fun openLiveById(liveId: String) {
        getHomeNavigator()?.openLive(liveId)
    }

    protected fun openProgram(program: Program) {
        getHomeNavigator()?.openProgram(program = program)
    }

    protected fun openProgramById(programId: String) {
        getHomeNavigator()?.openProgram(programId)
    }

    protected fun openSearch() {
        getHomeNavigator()?.onResume2()
    }

    protected fun openSettings() {
        getHomeNavigator()?.showRecent()
    }

    protected fun openNotifications() {
        getHomeNavigator()?.hideLoading()
    }

    protected fun openProfile() {
        getHomeNavigator()?.showTrending()
    }

    protected fun openVideo(video: Video) {
        getHomeNavigator()?.openVideo(video = video)
    }

    protected fun openVideoById(videoId: String) {
        getHomeNavigator()?.openVideo(videoId)
    }

    protected fun closeHome() {
        getHomeNavigator()?.navigateBack()
    }

    fun addViewModel(viewModel: BaseViewModel) {
        viewModels.add(viewModel)
    }

    // View model scoped to this fragment, refreshed on retry
    inline fun <reified T : BaseViewModel> boundViewModel(): Lazy<T> = lazy {
        // Runs only on the first read of the property, so a delegate that is never read is never
        // registered for retry.
        getViewModel<T>().also { addViewModel(it) }
    }

    // View model scoped to the hosting activity, refreshed on retry
    inline fun <reified T : BaseViewModel> boundSharedViewModel(): Lazy<T> = lazy {
        getSharedViewModel<T>().also { addViewModel(it) }
    }

    fun setSpacing(newSpacing: Int) {
        // Zero or negative input keeps the old value, yet padding is still reapplied; e.g. spacing
        // 48 with setSpacing(0) stays 48.
        spacing = if (newSpacing > 0) newSpacing else spacing
        applyToolbarPadding(spacing)
    }

    fun getSpacing() = spacing

    /**
     * Height grows by the padding so the top padding does not eat the 56dp bar; e.g. 147px for
     * size_56 plus 63 padding gives 210px. Does nothing without a view or toolbar.
     */
    protected open fun applyToolbarPadding(padding: Int) {
        val toolbar = view?.findViewById<Toolbar>(ResourceIds.toolbar)
        if (toolbar != null) {
            toolbar.layoutParams.let {
                it.height = toolbar.resources.getDimensionPixelSize(R.dimen.size_56) + padding
                toolbar.layoutParams = it
            }

            toolbar.setPadding(
                toolbar.paddingLeft, padding,
                toolbar.paddingRight, toolbar.paddingBottom
            )
        }
    }

    protected open fun showNetworkError() {
        val networkErrorText = getString(R.string.error_label_network_error)
        val errorLabel = view?.findViewById<TextView>(ResourceIds.error_label)
        val errorLabelText = errorLabel?.text.toString()
        // Texts and the click listener are set only when the label does not already show this
        // message, but the overlay is shown on every call. A missing label gives the text "null",
        // so the setup still runs.
        if (networkErrorText != errorLabelText) {
            errorLabel?.setText(R.string.error_label_network_error)
            val errorButton = view?.findViewById<Button>(ResourceIds.error_button)
            errorButton?.setText(R.string.error_retry_button)
            errorButton?.setOnClickListener {
                val errorOverlay = view?.findViewById<LinearLayout>(ResourceIds.error_overlay)
                errorOverlay?.visibility = View.GONE
                // The overlay is hidden and onRetry runs before the view models start reloading.
                onRetry()
                for (viewModel in viewModels) {
                    viewModel.refreshFromNetwork()
                }
            }
        }
        val errorOverlay = view?.findViewById<LinearLayout>(ResourceIds.error_overlay)
        errorOverlay?.visibility = View.VISIBLE
    }

    protected open fun showNotFound() {
        val notFoundText = getString(R.string.error_label_not_found)
        val errorLabel = view?.findViewById<TextView>(ResourceIds.error_label)
        val errorLabelText = errorLabel?.text.toString()
        // Same check as showNetworkError: setup only when the label text differs, overlay shown
        // every time.
        if (notFoundText != errorLabelText) {
            errorLabel?.setText(R.string.error_label_not_found)
            val errorButton = view?.findViewById<Button>(ResourceIds.error_button)
            errorButton?.setText(R.string.error_back_to_home_button)
            errorButton?.setOnClickListener {
                val intent = Intent(requireContext(), MainActivity::class.java)
                // NEW_TASK with CLEAR_TOP brings MainActivity to the front and closes the
                // activities above it, instead of stacking a second copy.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
            }
        }
        val errorOverlay = view?.findViewById<LinearLayout>(ResourceIds.error_overlay)
        errorOverlay?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Overwrites any value given to setSpacing before attach; onViewCreated applies it once
        // the view exists.
        spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_24)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = AnalyticsTracker(requireContext())
        // Only behaviors added before this point are set up.
        for (behavior in behaviors) {
            behavior.setUp(this, savedInstanceState)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The default menu is built only when no behavior is registered.
        if (behaviors.isEmpty()) {
            super.onCreateOptionsMenu(menu, inflater)
        }
        for (behavior in behaviors) {
            behavior.createMenu(menu, inflater)
            // The cast button is bound right after the cast behavior builds its menu, using
            // R.id.media_route_menu_item.
            if (behavior == WithCastMenu) {
                CastButtonFactory.setUpMediaRouteButton(
                    requireContext(),
                    menu, R.id.media_route_menu_item
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        for (behavior in behaviors) {
            // Falls back to the framework only when no behavior consumes the item.
            if (behavior.selectItem(this, item)) {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first point where the toolbar can be found, so the spacing from onAttach is applied
        // here.
        applyToolbarPadding(spacing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun addBehavior(behavior: FragmentBehavior) {
        behaviors.add(behavior)
    }

    protected fun handleState(state: LoadStatus) {
        // Statuses other than these three leave the screen unchanged.
        when (state) {
            LoadStatus.NETWORK_ERROR -> {
                showNetworkError()
            }
            LoadStatus.SERVER_ERROR -> {
                showNotFound()
            }
            LoadStatus.NEED_LOGIN -> {
                navigateToLogin()
            }
            else -> {

            }
        }
    }

    protected fun openCategory(category: String) {
        // The category string is passed on to showMessage.
        getHomeNavigator()?.showMessage(category)
    }

    /**
     * Hook run on retry before the registered view models refresh; nothing by default.
     */
    protected open fun onRetry() {

    }
}
