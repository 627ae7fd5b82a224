/*
 * Shows the user's watchlist as a vertical list with a play-all header, pull-to-refresh, paging
 * and a confirmation dialog for removal. The view model feeds three streams. Load status drives
 * the spinner and the footer, pages of videos fill the list or its empty panel, and videos just
 * removed are dropped from the adapter. A delete tap stores the chosen video in removedVideo and
 * shows the dialog. The dialog's delete button sends that video to the view model and logs an
 * analytics event, and the removal comes back through the removed-video stream.
 */
package com.elbelia.tv.feature.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.Video
import app.extensions.setVisibleIf
import app.home.decoration.VerticalSpacingDecoration
import app.model.state.LoadStatus

class WatchlistFragment :
    InfiniteScrollFragment() {

    private val viewModel: WatchlistViewModel by boundViewModel()
    /**
     * Built in onViewCreated with the header label and three click handlers, before the observers
     * that use it are registered.
     */
    private lateinit var watchlistAdapter: VideoListAdapter
    private val dialogContainer: Nothing? = null
    /**
     * Created once in setupDeleteDialog and reused for every removal.
     */
    private lateinit var deleteDialog: AlertDialog
    /**
     * Holds the video whose delete control was last tapped; it must be set before the dialog's
     * delete button reads it.
     */
    private lateinit var removedVideo: Video

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    private fun observeViewModel() {
        // The spinner tracks LOADING only, while LOAD_MORE shows the adapter's footer.
        viewModel.appState.observe(viewLifecycleOwner) { appState ->
            requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .isRefreshing = appState == LoadStatus.LOADING

            watchlistAdapter.setLoading(appState == LoadStatus.LOAD_MORE)
            handleState(appState)
        }

        viewModel.getContent()
            .observe(viewLifecycleOwner) { page ->
                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .setVisibleIf(page.items.isNotEmpty())

                requireView().findViewById<LinearLayout>(R.id.empty_user_item_list_container)
                    .setVisibleIf(page.items.isEmpty())

                // An empty page leaves the adapter's list as it was, hidden behind the empty
                // panel.
                if (page.items.isNotEmpty()) {
                    watchlistAdapter.setVideos(page.items)
                }
            }

        viewModel.getRemovedVideos()
            .observe(viewLifecycleOwner) { video ->
                if (video != null) {
                    watchlistAdapter.removeVideo(video)
                    // Clearing the value means a later delivery of the stream's last value, such
                    // as after the view is recreated, arrives as null and is skipped instead of
                    // removing the same video again.
                    viewModel.clearRemovedVideo()
                }
            }

        viewModel.loadContentIfNeeded()
    }

    override fun getRecyclerView(): RecyclerView =
        requireView().findViewById(R.id.recycler_view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_item_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val headerLabel = getString(R.string.watchlist_header_button_label)
        // Method references route header, delete and item taps back into this fragment.
        watchlistAdapter = VideoListAdapter(
            headerLabel,
            ::onPlayAllClicked,
            ::onDeleteItemClicked,
            ::openVideoFromWatchlist
        )

        with(recyclerView) {
            adapter = watchlistAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalSpacingDecoration().apply {
                    setTopSpacing(resources.getDimensionPixelSize(R.dimen.spacing_16))
                }
            )
        }

        requireView().findViewById<TextView>(R.id.suggestion_text)
            .setText(R.string.start_add_watchlist)

        requireView().findViewById<Button>(R.id.button_trending).setOnClickListener { openProfile() }
        // setupDeleteDialog runs last, but the dialog is shown only from a user tap, so it is
        // ready before onDeleteItemClicked can run.
        setupToolbar()
        observeViewModel()
        setupSwipeRefresh()
        setupDeleteDialog()
    }

    private fun onDeleteItemClicked(video: Video) {
        removedVideo = video
        deleteDialog.show()
    }

    private fun onPlayAllClicked() {
        // Play-all starts from the adapter's last video, and nothing happens when getLastVideo
        // returns null.
        watchlistAdapter.getLastVideo()?.let { video ->
            openVideoFromWatchlist(video)
        }
    }

    private fun openVideoFromWatchlist(video: Video) {
        // The flag is written onto the Video before openVideo receives it.
        video.fromWatchlist = true
        openVideo(video)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadContentIfNeeded()
    }

    /**
     * The paging hook asks the view model for the next page.
     */
    override fun refresh() {
        viewModel.loadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupDeleteDialog() {
        // With a null root, the inflated dialog layout is returned unattached and becomes the
        // dialog's content view.
        layoutInflater.inflate(R.layout.delete_dialog, dialogContainer).apply {
            val builder = AlertDialog.Builder(requireContext())
            builder.setView(this)
            deleteDialog = builder.create()

            findViewById<View>(R.id.delete).setOnClickListener {
                // Dismissing only hides the dialog; the list changes once the view model reports
                // the removal through getRemovedVideos.
                deleteDialog.dismiss()

                viewModel.removeWatchlist(removedVideo)
                // The event label joins the video's title and program with a dash.
                analytics.track(
                    "remove from watchlist",
                    "${removedVideo.title} - ${removedVideo.program}"
                )
            }
        }
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setOnRefreshListener {
                viewModel.refreshFromNetwork()
            }
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.brand_secondary)
            )
        }
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        // Only an AppCompatActivity can adopt the layout's Toolbar as its action bar with an up
        // button and the watchlist title.
        if (activity is AppCompatActivity &&
            requireView().findViewById<Toolbar>(R.id.toolbar) != null
        ) {
            activity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.title = resources.getString(R.string.watchlist_title)
        }
    }
}
