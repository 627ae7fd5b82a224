/*
 * Shows the user's subscribed programs in a two-column card grid with pull-to-refresh and paging.
 * The view model supplies a load status and a ProgramPage through observers tied to the view
 * lifecycle. The status drives the refresh spinner and the adapter's loading footer. Each page
 * either fills the adapter or swaps the grid for an empty-result panel. Setup order matters: the
 * observers use the adapter that setupGrid creates, and setupGrid needs the navigator created in
 * onAttach.
 */
package com.elbelia.tv.feature.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.ProgramPage
import app.extensions.setVisibleIf
import app.home.adapter.VideoCardStyle
import app.home.cards.CardAdapter
import app.home.cards.HomeNavigator
import app.home.decoration.GridSpacingDecoration
import app.model.state.LoadStatus

class SubscriptionFragment : InfiniteScrollFragment() {

    private val viewModel: SubscriptionViewModel by boundViewModel()

    /**
     * Created in setupGrid; because it is lateinit, any use before onViewCreated runs would throw.
     */
    private lateinit var subscriptionAdapter: CardAdapter
    /**
     * Built from the attaching context in onAttach, so it exists before setupGrid hands it to the
     * adapter.
     */
    private lateinit var callback: HomeNavigator

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    /**
     * Shows the empty panel and the grid as opposites and pushes items only when the page has any,
     * so an empty page leaves the adapter's old items in place but hidden.
     */
    private fun showSubscriptions(page: ProgramPage) {
        val isEmpty = page.items.isEmpty()
        requireView().findViewById<LinearLayout>(R.id.container_empty_result)
            .setVisibleIf(isEmpty)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setVisibleIf(isEmpty.not())

        if (isEmpty) return

        subscriptionAdapter.setItems(page.items)
        // A full rebind follows setItems, so every visible card is redrawn with the new page.
        subscriptionAdapter.notifyDataSetChanged()
    }

    override fun getRecyclerView(): RecyclerView =
        requireView().findViewById(R.id.recycler_view)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = HomeNavigator(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupGrid()
        setupSwipeRefresh()
        observeViewModel()

        val buttonSeeAll = requireView().findViewById<Button>(R.id.button_see_all_program)
        buttonSeeAll.setOnClickListener {
            openSearch()
        }
    }

    private fun observeViewModel() {
        // The spinner shows only for LOADING, while LOAD_MORE shows the adapter's loading footer
        // instead, so fetching a further page does not cover the grid.
        viewModel.appState.observe(viewLifecycleOwner) { appState ->
            requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .isRefreshing = appState == LoadStatus.LOADING

            subscriptionAdapter.setLoading(appState == LoadStatus.LOAD_MORE)
            handleState(appState)
        }

        viewModel.getContent()
            .observe(viewLifecycleOwner) { programPage -> showSubscriptions(programPage) }

        // Triggers the first load once the observers are in place; onResume calls it again and
        // leaves the view model to decide whether a fetch is needed.
        viewModel.loadContentIfNeeded()
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        // Only an AppCompatActivity can take the layout's Toolbar as its action bar; otherwise the
        // toolbar is left untouched.
        if (activity is AppCompatActivity &&
            requireView().findViewById<Toolbar>(R.id.toolbar) != null
        ) {
            activity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.title = resources.getString(R.string.subscription_title)
        }
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setOnRefreshListener {
                // Pulling down asks the view model to reload from the network, and the spinner
                // stops once appState leaves LOADING.
                viewModel.refreshFromNetwork()
            }
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.brand_secondary)
            )
        }
    }

    private fun setupGrid() {
        val cardStyle = VideoCardStyle.PORTRAIT_THUMBNAIL_GRID

        subscriptionAdapter = CardAdapter(
            cardType = cardStyle,
            imageLoader = Glide.with(requireContext()),
            callback = callback
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = subscriptionAdapter

            val gridSpanCount = 2
            layoutManager = GridLayoutManager(requireContext(), gridSpanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With 4 cards, positions 0 to 3 take one span each, giving two per row,
                        // and position 4 takes both spans.
                        return if (position == subscriptionAdapter.items.size) {
                            // Item after the last card spans the full width
                            gridSpanCount
                        } else {
                            // Each normal view occupies 1 span
                            1
                        }
                    }
                }
            }
            addItemDecoration(GridSpacingDecoration(gridSpanCount).apply {
                setSpacing(resources.getDimensionPixelSize(R.dimen.spacing_10))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadContentIfNeeded()
    }

    /**
     * The base class's paging hook fetches the next page here rather than reloading.
     */
    override fun refresh() {
        viewModel.loadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
