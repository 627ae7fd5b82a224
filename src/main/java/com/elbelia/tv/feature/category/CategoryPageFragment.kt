/*
 * Shows one category's videos in an infinite-scroll list with a sort selector and pull-to-refresh.
 * The category name comes from the arguments written by newInstance. It is used both as the
 * toolbar title and as the key passed to loadContent. Adapters are built in onCreate, after
 * onAttach has set the navigator callback they need. onViewCreated then wires the views, restores
 * the saved sort, starts observing and finally requests content. The view model's appState drives
 * the refresh spinner and the load-more footer, and the first program list reveals the hidden
 * RecyclerView.
 */
package com.elbelia.tv.feature.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.state.LoadStatus
import app.shared.core.util.state.sortOptions
import app.home.cards.HomeNavigator
import app.home.adapter.CardAdapter
import app.home.adapter.VideoCardStyle
import app.home.adapter.VideoListAdapter
import app.video.query.SortOrder as GQLSortType
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import kotlinx.android.synthetic.main.fragment_category_page.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CategoryPageFragment : InfiniteScrollFragment() {

    // Resolved lazily and bound to this fragment on first access
    private val viewModel: BaseViewModel by lazy {
        val boundViewModel: BaseViewModel =
            getViewModel<CategoryPageViewModel>(owner = { ViewModelOwner.from(this, this) })
        addViewModel(boundViewModel)
        boundViewModel
    }

    private lateinit var categoryPageAdapter: VideoListAdapter
    private lateinit var programAdapter: CardAdapter
    private lateinit var callback: HomeNavigator

    init {
        // Registered in init, so the search menu behavior is present before any lifecycle callback
        // runs.
        addBehavior(Fragment.WithSearchMenu)
    }

    companion object {
        fun newInstance(category: String): CategoryPageFragment {
            val bundle = Bundle().apply {
                // This key must match the reads in loadCategoryFromArguments and setupToolbar.
                putString("category", category)
            }
            return CategoryPageFragment().apply { arguments = bundle }
        }
    }

    /**
     * The cast holds because the lazy viewModel is always created as CategoryPageViewModel.
     */
    private val viewModelOf
        get() = viewModel as CategoryPageViewModel

    private fun loadCategoryFromArguments() {
        // With no category argument, nothing is loaded and the list stays hidden.
        arguments?.getString("category")?.let { category ->
            viewModelOf.loadContent(category)
        }
    }

    private fun onChangeSortBy(sortBy: GQLSortType) {
        viewModelOf.changeSortBy(sortBy)
    }

    private fun initAdapter() {
        val context = requireContext()
        // callback is lateinit and set in onAttach, which runs before onCreate. Building the
        // adapter any earlier would throw.
        programAdapter = CardAdapter(
            VideoCardStyle.PORTRAIT_THUMBNAIL,
            Glide.with(context),
            callback
        ).apply {
            headerVisible = false
            setLoadingOverride(false)
        }

        categoryPageAdapter = VideoListAdapter(
            ::onChangeSortBy,
            ::openVideo
        ).apply {
            // Program cards are nested as a section inside the video list adapter, so both render
            // in the one RecyclerView.
            setSectionAdapter(programAdapter)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            adapter = categoryPageAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Kept hidden until the first program list arrives in observeViewModel.
            visibility = View.GONE
        }
    }

    private fun restoreSortPreference() {
        val prefSortBy = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("preferred_sort_by", "TERBARU")!!
        // The stored string must be a key of sortOptions. getValue throws for any other value, and
        // "TERBARU" is used when nothing is saved.
        viewModelOf.currentSortBy = sortOptions
            .getValue(prefSortBy)
    }

    private fun setupSwipeRefresh() {
        swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewModelOf.refreshFromNetwork()
            }
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.brand_secondary))
        }
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        if (activity is AppCompatActivity && toolbar != null) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.title = arguments?.getString("category")
        }
    }

    private fun observeViewModel() {
        viewModelOf.appState.observe(viewLifecycleOwner) { appState ->
            swipeRefreshLayout.isRefreshing = appState == LoadStatus.LOADING
            categoryPageAdapter.setLoading(appState == LoadStatus.LOAD_MORE)
            handleState(appState)
        }

        viewModelOf.getPrograms().observe(viewLifecycleOwner) { programs ->
            programAdapter.setItems(programs)
            // Each emission replaces the whole program list, so the adapter is fully rebound.
            programAdapter.notifyDataSetChanged()
            if (recyclerView.visibility == View.GONE) {
                recyclerView.visibility = View.VISIBLE
            }
        }

        viewModelOf.getVideos().observe(viewLifecycleOwner) { page ->
            page?.apply {
                categoryPageAdapter.setVideos(items)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated on every attach, so it is bound to the current host context.
        callback = HomeNavigator(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_category_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        // This runs before loadCategoryFromArguments, so currentSortBy is already set when
        // loadContent is called.
        restoreSortPreference()
        setupSwipeRefresh()
        observeViewModel()
        loadCategoryFromArguments()
    }

    override fun refresh() {
        // The base class's refresh hook is answered by fetching the next page, while
        // pull-to-refresh goes through refreshFromNetwork instead.
        viewModelOf.onLoadMoreNeeded()
    }

    override fun getRecyclerView(): RecyclerView {
        // The synthetic recyclerView would resolve to this getter itself, so the view is looked up.
        return requireView().findViewById(R.id.recyclerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
