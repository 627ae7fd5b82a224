/*
 * Shows notifications in a vertical pull-to-refresh list and opens the tapped video or live item.
 * After the view is created, it wires the toolbar, list, refresh gesture and observers, then asks
 * the view model to mark everything read. Load status drives the refresh spinner and the adapter's
 * load-more footer. Each emitted page replaces the adapter items and switches between the list and
 * the empty placeholder.
 */
package com.elbelia.tv.feature.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setVisibleIf
import app.model.state.LoadStatus
import app.video.query.WatchableStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.Watchable
import kotlinx.android.synthetic.main.fragment_notification.*

class NotificationFragment : InfiniteScrollFragment() {
    private val viewModel by boundSharedViewModel<NotificationViewModel>()

    // The adapter reports taps here, and openWatchable routes them by item type.
    private val adapter = NotificationAdapter(::openWatchable)

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        observeViewModel()

        // This only acts when a page is already held; with no loaded items, the view model returns
        // without sending a request.
        viewModel.readAllNotifications()
    }

    private fun setupToolbar() {
        val activity = requireActivity()

        // The action bar is replaced only when the host is an AppCompatActivity and the layout has
        // a toolbar; otherwise the title stays unset.
        if (activity is AppCompatActivity && toolbar != null) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.title = resources.getString(R.string.notification_title)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = recycler_view
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun setupSwipeRefresh() {
        val swipeRefreshLayout = swipe_refresh_layout
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshFromNetwork()
        }

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.brand_secondary))
    }

    private fun observeViewModel() {
        viewModel.appState.observe(viewLifecycleOwner) { appState ->
            swipe_refresh_layout.isRefreshing = appState == LoadStatus.LOADING
            // LOADING shows the pull spinner and LOAD_MORE shows the adapter footer, and since
            // these are distinct states, both never show at once.
            adapter.setLoading(appState == LoadStatus.LOAD_MORE)
            handleState(appState)
        }

        viewModel.getNotificationsLiveData().observe(viewLifecycleOwner) { page ->
            val items = page.items

            // An empty page hides the whole refreshable list behind the placeholder, so
            // pull-to-refresh is unavailable while nothing is listed.
            swipe_refresh_layout.setVisibleIf(!items.isEmpty())
            empty_container.setVisibleIf(items.isEmpty())

            adapter.setItems(items)
        }
    }

    private fun openWatchable(watchable: Watchable) {
        // Only VIDEO and LIVE items open a screen; a tap on any other type does nothing.
        when (watchable.type) {
            WatchableStatus.VIDEO -> {
                openVideoById(watchable.id)
            }

            WatchableStatus.LIVE -> {
                openLiveById(watchable.id)
            }

            else -> {}
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return recycler_view
    }

    // The scrolling base calls this to ask for the page after the loaded items, not for a reload
    // from the start.
    override fun refresh() {
        viewModel.onLoadMoreNeeded()
    }
}
