/*
 * Shows the user's recently watched videos in a paged list with pull-to-refresh, a delete-all
 * action and per-item delete confirmation. onViewCreated builds the adapter with callbacks for
 * delete-all, delete-one and open, then wires LiveData observers on the view model that drive the
 * refresh spinner, the load-more footer, list-versus-empty visibility and the removal of deleted
 * rows. Deleting one item stores the video in a field and shows a dialog; on confirmation the view
 * model removes it, and its removed-video LiveData then drops the row from the adapter before
 * being cleared. Content is requested on every resume and again when the observers are set up.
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
import app.extensions.setVisibleIf
import app.home.decoration.VerticalSpacingDecoration
import app.model.state.LoadStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.Video
import java.util.Locale

class RecentFragment : InfiniteScrollFragment() {
    private val viewModel: RecentViewModel by boundViewModel()

    private lateinit var deleteDialog: AlertDialog
    private lateinit var recentAdapter: VideoListAdapter
    /**
     * Set by onDeleteItemClicked just before the item dialog is shown, and read when that dialog's
     * delete view is clicked.
     */
    private lateinit var removedVideo: Video
    // Inflated without a parent view group
    private val emptyView: Nothing? = null
    private lateinit var deleteAllDialog: AlertDialog

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    /**
     * Uses requireView, so it is only valid between onViewCreated and onDestroyView.
     */
    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recycler_view)
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_item_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, in addition to the call at the end of observeViewModel.
        viewModel.loadContentIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recentAdapter = VideoListAdapter(
            getString(R.string.delete_all),
            ::onDeleteAllClicked,
            ::onDeleteItemClicked,
            ::openVideo
        )
        view.findViewById<RecyclerView>(R.id.recycler_view).run {
            adapter = recentAdapter
            layoutManager = LinearLayoutManager(requireContext())
            val decoration = VerticalSpacingDecoration().apply {
                setTopSpacing(resources.getDimensionPixelSize(R.dimen.spacing_16))
            }
            addItemDecoration(decoration)
        }

        view.findViewById<TextView>(R.id.suggestion_text).setText(R.string.start_watching)
        view.findViewById<Button>(R.id.button_trending).setOnClickListener {
            openProfile()
        }

        setupToolbar()
        observeViewModel()
        setupSwipeRefresh()
        setupDeleteAllDialog()
        setupDeleteDialog()
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            view?.findViewById<Toolbar>(R.id.toolbar)?.also {
                activity.setSupportActionBar(it)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.title = resources.getString(R.string.recently_watch_title)
            }
        }
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).run {
            setOnRefreshListener { viewModel.refreshFromNetwork() }
            this.setColorSchemeColors(
              ContextCompat.getColor(requireContext(), R.color.brand_secondary))
        }
    }


    private fun observeViewModel() = with(viewModel) {
        // LOADING shows the swipe spinner, while LOAD_MORE shows the adapter's footer instead, so
        // an initial load and a next-page load are displayed differently; every status is also
        // passed to handleState.
        appState.observe(viewLifecycleOwner) { status ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .isRefreshing = status == LoadStatus.LOADING

            recentAdapter.setLoading(status == LoadStatus.LOAD_MORE)
            handleState(status)
        }

        getContent().observe(viewLifecycleOwner) { page ->
            val listEmpty = page.items.isEmpty()
            requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .setVisibleIf(!listEmpty)
            requireView().findViewById<LinearLayout>(R.id
                .empty_user_item_list_container)
                .setVisibleIf(listEmpty)

            // On an empty page the adapter keeps its previous items, but the hidden RecyclerView
            // means only the empty container is visible.
            if (!listEmpty) {
                recentAdapter.setVideos(page.items)
            }
        }

        // Only non-null values remove a row, and clearRemovedVideo is called after each removal.
        getRemovedVideos().observe(viewLifecycleOwner) { video ->
            if (video != null) {
                recentAdapter.removeVideo(video)
                clearRemovedVideo()
            }
        }

        loadContentIfNeeded()
    }

    /**
     * The base class's refresh hook is answered by fetching the next page rather than by reloading
     * from the start.
     */
    override fun refresh() {
        viewModel.loadMore()
    }

    private fun onDeleteAllClicked(){
        deleteAllDialog.show()
    }

    private fun onDeleteItemClicked(video: Video){
        removedVideo = video
        deleteDialog.show()
    }

    private fun setupDeleteAllDialog(){
        // Button labels are upper-cased with the device's default locale.
        val delete = getString(R.string.delete_string).toUpperCase(Locale.getDefault())
        val cancel = getString(R.string.cancel_string).toUpperCase(Locale.getDefault())
        deleteAllDialog = AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.delete_all_dialog))
            // The dialog is dismissed before removeAllRecent is called on the view model.
            setPositiveButton(delete) { _, _ ->
                deleteAllDialog.dismiss()
                viewModel.removeAllRecent()
            }
            setNegativeButton(cancel) { _, _ ->
                deleteAllDialog.dismiss()
            }
        }.create()
    }

    private fun setupDeleteDialog(){
        // emptyView is always null, so the dialog layout is inflated with no root, and its
        // top-level layout params are not applied.
        val dialogView = layoutInflater.inflate(R.layout.delete_dialog, emptyView)
        deleteDialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()

        // The builder adds no buttons, so a click on this view is the only path to removeRecent.
        dialogView.findViewById<View>(R.id.delete).setOnClickListener {
            deleteDialog.dismiss()
            viewModel.removeRecent(removedVideo)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
