/*
 * Shows the explore feed as a vertical, endlessly scrolling list of large video cards, with all
 * data coming from ExploreViewModel. onAttach creates the HomeNavigator, and onViewCreated then
 * sets up the toolbar, list, swipe refresh and observers in that order. The view model's load
 * status drives two indicators: the pull-to-refresh spinner for full loads and the adapter's
 * footer for next-page loads. Each page the view model publishes is pushed into the adapter.
 * refresh asks for the next page rather than reloading from scratch.
 */
package com.elbelia.tv.feature.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.CardAdapter
import app.home.cards.HomeNavigator
import app.home.adapter.VideoCardStyle
import app.extensions.setVisibleIf
import app.model.state.LoadStatus
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.VideoPage
import kotlinx.android.synthetic.main.fragment_vertical_list.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ExploreFragment : InfiniteScrollFragment() {

    // Resolved on first use and registered with the base fragment
    private val viewModel by lazy {
        getViewModel<ExploreViewModel>().also { addViewModel(it) }
    }
    private lateinit var exploreAdapter: CardAdapter
    /**
     * Set in onAttach; setupRecyclerView hands it to the adapter, so it must be assigned before
     * the view is created.
     */
    private lateinit var callback: HomeNavigator

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    private fun showContent(page: VideoPage) {
        val hasContent = page.items.isNotEmpty()
        // An empty page hides the list and returns early, so the adapter keeps whatever items it
        // showed before.
        recycler_view.setVisibleIf(hasContent)
        if (!hasContent) return

        exploreAdapter.setItems(page.items)
        exploreAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        val style = VideoCardStyle.DETAIL_VERTICAL_BIG
        val glide = Glide.with(requireContext())
        // Reads callback, which throws UninitializedPropertyAccessException if onAttach has not
        // run yet.
        this.exploreAdapter = CardAdapter(style, glide, this.callback)

        recycler_view.run {
            this.adapter = this@ExploreFragment.exploreAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_layout.apply {
            setOnRefreshListener {
                viewModel.refreshFromNetwork()
            }
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.brand_secondary))
        }
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        // The synthetic toolbar is null when the inflated layout has no toolbar view, and a host
        // that is not an AppCompatActivity has no support action bar.
        if (activity is AppCompatActivity && toolbar != null) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.title = resources.getString(R.string.explore_title)
        }
    }

    private fun observeViewModel() {
        viewModel.appState.observe(viewLifecycleOwner) {
            // LOADING shows only the spinner and LOAD_MORE shows only the adapter footer, so the
            // two indicators never appear together.
            swipe_refresh_layout.isRefreshing = (it === LoadStatus.LOADING)
            exploreAdapter.setLoading(it === LoadStatus.LOAD_MORE)
            handleState(it)
        }

        viewModel.getContent().observe(viewLifecycleOwner) { showContent(it) }

        // Called after both observers are attached; because loadInitial skips when a state already
        // exists, recreating the view re-subscribes without fetching again.
        viewModel.loadInitial()
    }

    fun scrollToTopAndRefresh() {
        recycler_view.smoothScrollToPosition(0)
        viewModel.refreshFromNetwork()
    }

    override fun getRecyclerView(): RecyclerView = recycler_view

    override fun refresh() {
        // Fetches the next page using the view model's cursor instead of reloading the first page.
        viewModel.onLoadMoreNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.callback = HomeNavigator(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.fragment_vertical_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        // Runs last because LiveData delivers its current value on observe, and showContent needs
        // the adapter to exist by then.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
