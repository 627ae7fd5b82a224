/*
 * Shows the trending video list in a RecyclerView with pull-to-refresh, taking its videos and load
 * state from TrendingViewModel. onViewCreated sets up the toolbar and the list before
 * observeViewModel attaches both observers, and only then is the first load requested. The swipe
 * gesture afterwards asks the view model to refresh from the network.
 */
package com.elbelia.tv.feature.trending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.video.query.ResourceIds
import app.home.decoration.VerticalSpacingDecoration
import app.model.state.LoadStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseFragment
import com.elbelia.tv.common.delegate.Fragment

class TrendingFragment : BaseFragment() {

    private val viewModel: TrendingViewModel by boundViewModel()
    /**
     * The adapter is built once per fragment instance with openVideo as its item callback, and its
     * list is replaced on every getVideos emission.
     */
    private val videoAdapter = TrendingVideoAdapter(::openVideo)

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_trending, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        setupSwipeRefresh()
    }

    private fun setupRecyclerView() {
        with(requireView().findViewById<RecyclerView>(ResourceIds.recycler_view)) {
            adapter = videoAdapter
            layoutManager = LinearLayoutManager(requireContext())

            val decoration = VerticalSpacingDecoration()
            decoration.setTopSpacing(resources.getDimensionPixelSize(R.dimen.spacing_16))
            addItemDecoration(decoration)
        }
    }

    private fun setupSwipeRefresh() {
        with(requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipe_refresh_layout)) {
            // This only starts the refresh; the spinner is turned off by the load-state observer,
            // not here.
            setOnRefreshListener { viewModel.refreshFromNetwork() }
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_secondary
                )
            )
        }
    }

    /**
     * Runs only when the host is an AppCompatActivity and the layout contains the toolbar;
     * otherwise the action bar is left untouched.
     */
    private fun setupToolbar() {
        (requireActivity() as? AppCompatActivity)?.takeIf { requireView().findViewById<Toolbar>(ResourceIds.toolbar) != null }
            ?.run {
                setSupportActionBar(requireView().findViewById(ResourceIds.toolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // The qualifier reads the title through the fragment's resources rather than those
                // of the activity that is the run receiver.
                supportActionBar?.setTitle(this@TrendingFragment.resources.getString(R.string.trending_title))
            }
    }

    private fun observeViewModel() {
        viewModel.getAppState().observe(viewLifecycleOwner) {
            with(requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipe_refresh_layout)) {
                // The spinner shows only for LOADING; every other status hides it, including after
                // a swipe-triggered load.
                isRefreshing = it == LoadStatus.LOADING
            }
            handleState(it)
        }

        viewModel.getVideos()
            .observe(viewLifecycleOwner) { videos -> videoAdapter.replaceVideos(videos) }

        // Called on every view creation with the default fetch policy, after both observers are
        // attached.
        viewModel.initContent()
    }
}
