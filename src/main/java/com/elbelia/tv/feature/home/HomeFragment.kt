/*
 * Builds a home screen as one vertical list of card sections, and ties the toolbar, a horizontal
 * category chip row and a notification badge to how far that list has scrolled. The navigator and
 * header decoration are made in onAttach, the adapters are built from them in onCreate, and the
 * views are wired and fed in onViewCreated, so that lifecycle order is required. Each LiveData
 * from the home view model fills one section adapter. Category pages add portrait sections the
 * first time their category appears, and the newest list grows the list's tail for infinite
 * scroll. Error states force an opaque toolbar until a retry restores the alpha that scrolling had
 * set.
 */
package com.elbelia.tv.feature.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.feature.more.CategoryAdapter
import com.elbelia.tv.feature.notification.NotificationViewModel
import app.home.cards.HomeNavigator
import app.home.adapter.CardAdapter
import app.home.adapter.SectionedAdapter
import app.home.adapter.VideoCardStyle
import app.home.decoration.TopDividerDecoration
import app.model.state.LoadStatus
import app.extensions.setVisibleIf
import kotlinx.android.synthetic.main.fragment_home.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.math.abs
import kotlin.math.min

class HomeFragment : InfiniteScrollFragment() {

    /**
     * Created on first access and registered with addViewModel. It is declared as BaseViewModel,
     * but the object is always a HomeViewModel, so the homeViewModel getter's cast holds.
     */
    private val viewModel: BaseViewModel by lazy {
        getViewModel<HomeViewModel>(owner = { ViewModelOwner.from(this, this) })
            .also { addViewModel(it) }
    }
    /**
     * Scoped to the activity rather than this fragment, so the notification state is shared with
     * anything else using the same activity owner.
     */
    private val notificationViewModel: BaseViewModel by lazy {
        getViewModel<NotificationViewModel>(owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        }).also { addViewModel(it) }
    }

    /**
     * Last background alpha set by scrolling; onRetry puts it back after an error screen forced
     * the toolbar to 255.
     */
    private var toolbarAlpha = 0

    private val categoryTabAdapter: CategoryAdapter = CategoryAdapter(::openCategoryPage)

    private lateinit var headlineAdapter: CardAdapter
    private lateinit var categorySectionAdapter: CardAdapter
    private lateinit var elbeliaOriginalAdapter: CardAdapter
    private lateinit var trendingAdapter: CardAdapter
    private lateinit var featuredVideosAdapter: CardAdapter
    private lateinit var featuredChannelsAdapter: CardAdapter
    private lateinit var newestAdapter: CardAdapter
    private lateinit var sectionListAdapter: SectionedAdapter

    private lateinit var headerDecor: TopDividerDecoration
    private lateinit var callback: HomeNavigator

    /**
     * Null until onCreateOptionsMenu finds the badge view; every write to it goes through a safe
     * call.
     */
    private var notificationBadge: TextView? = null
    /**
     * Kept current by a layout listener, so it is 0 until the toolbar's first layout; a 0 here
     * makes the app bar's slide range empty.
     */
    private var toolbarHeight = 0
    /**
     * Starts at size_24 and is later raised to the toolbar padding if that is larger; it is how
     * much of the toolbar stays visible when the app bar is slid up.
     */
    private var collapseOffset = 0

    companion object {
        /**
         * Lives in the companion object, so it is shared by every HomeFragment instance and
         * survives re-creation of the fragment; set once, by the first category section ever
         * inserted.
         */
        private var firstSectionPosition = RecyclerView.NO_POSITION
    }

    /**
     * Registered in the constructor, before any lifecycle callback runs.
     */
    init {
        addBehavior(Fragment.WithNotificationMenu)
        addBehavior(Fragment.WithSearchMenu)
        addBehavior(Fragment.WithCastMenu)
    }

    private fun setupToolbar() {
        val activity = requireActivity()

        if (activity is AppCompatActivity && toolbar != null) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            // mutate gives these views their own drawable state, so the alpha changes below do not
            // reach other views sharing the same drawable.
            toolbar.background.mutate()
            category_tab.background.mutate()
            // start with transparent toolbar & non-visible tab
            toolbar.background.alpha = 0
            category_tab.alpha = 0f
            toolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                toolbarHeight = toolbar.height
            }
            collapseOffset = resources.getDimensionPixelSize(R.dimen.size_24)
        }
    }

    /**
     * Alpha grows linearly with the total scroll and caps at 224. For example, with maxHeight 208
     * px and deltaY 104, progress is 0.5 and the alpha is 112; any deltaY of 208 or more gives
     * 224.
     */
    private fun updateToolbarAlpha(deltaY: Int) {
        val maxHeight = recycler_view.resources
            .getDimensionPixelSize(R.dimen.size_104)
        val progress = min(deltaY.toFloat() / maxHeight, 1f)
        val baseAlpha = 224
        val alpha = (progress * baseAlpha).toInt()

        toolbar.background.alpha = alpha
        toolbarAlpha = alpha
    }

    /**
     * Uses the layout manager's attached children (index 0 and 1 on screen), not adapter
     * positions. With hdr = -150 and std = 50, diff is 200, and progress = (200 - 50) / 200 =
     * 0.75. The tab alpha is then 0.75 * 224 / 255, about 0.66. Positions up to 1, including
     * NO_POSITION, hide the tab; position 2 fades it in; anything later shows it fully.
     */
    private fun updateCategoryTabAlpha() {
        val layoutManager = recycler_view.layoutManager as? LinearLayoutManager ?: return

        // top of the second child
        val std = layoutManager.getChildAt(1)?.top?.toFloat() ?: return

        // top of the first child
        val hdr = layoutManager.getChildAt(0)?.top?.toFloat() ?: return

        val diff = std - hdr

        val pos = layoutManager.findFirstCompletelyVisibleItemPosition()

        when {
            (Int.MIN_VALUE .. 1).contains(pos) -> category_tab.alpha = 0f
            pos == 2 -> {
                val progress = min((diff - std) / diff, 1f)
                val baseAlpha = 224

                category_tab.alpha = (progress * baseAlpha) / 255
                category_tab.background.alpha = 255
            }

            else -> {
                category_tab.alpha = 1f
                category_tab.background.alpha = 224
            }
        }

        //show/hide
        category_tab.setVisibleIf(pos >= 2)
    }

    /**
     * Moves only once the first fully visible item is at position 5 or beyond. Scrolling down (dy
     * > 0) slides the bar up, and scrolling up slides it back. The translation is clamped to
     * [-toolbarHeight + collapseOffset, 0]. For toolbarHeight 168 and collapseOffset 24, that
     * range is [-144, 0]. From -100 with dy 60, the raw value -160 becomes -144.
     */
    private fun updateAppBarTranslation(dy: Int) {
        val layoutManager = recycler_view.layoutManager as? LinearLayoutManager ?: return

        val index = layoutManager.findFirstCompletelyVisibleItemPosition()
        val appBar = appbar

        val shouldShowToolbar = dy < 0 && appBar.translationY < 0
        val shouldHideToolbar = dy > 0 && appBar.translationY > -toolbarHeight + collapseOffset

        val adjustAppBar = (index >= 5 && (shouldShowToolbar || shouldHideToolbar))

        if (adjustAppBar) {
            appBar.translationY -= dy
            appBar.translationY = appBar.translationY.coerceIn(
                -toolbarHeight + collapseOffset.toFloat(),
                0F
            )
            // Passes setClip the hidden distance plus at least collapseOffset.
            toolbar.setClip(abs(appBar.translationY) + getSpacing().coerceAtLeast(collapseOffset))
        }
    }

    private fun setupSwipeRefresh() {
        val swipeRefreshLayout = swipe_refresh_layout

        // The spinner appears between these two offsets, below the toolbar area.
        val offsetStart = swipeRefreshLayout.resources.getDimensionPixelSize(R.dimen.spacing_60)
        val offsetEnd = swipeRefreshLayout.resources.getDimensionPixelSize(R.dimen.spacing_100)
        swipeRefreshLayout.setProgressViewOffset(true, offsetStart, offsetEnd)
        swipeRefreshLayout.setOnRefreshListener { this.homeViewModel.refreshFromNetwork() }
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.brand_secondary)
        )
    }

    /**
     * Observers are registered before the load calls at the end, so the first results reach the
     * adapters. LOADING drives the pull-to-refresh spinner, and LOAD_MORE drives the list's footer
     * loader.
     */
    private fun observeViewModels() {
        this.homeViewModel.appState.observe(viewLifecycleOwner) {
            swipe_refresh_layout.isRefreshing = it == LoadStatus.LOADING
            sectionListAdapter.setLoading(it == LoadStatus.LOAD_MORE)
            handleState(it)
        }

        this.homeViewModel.getHeadlines().observe(viewLifecycleOwner) {
            headlineAdapter.setItems(it)
            headlineAdapter.notifyDataSetChanged()
        }

        this.homeViewModel.getCategories().observe(viewLifecycleOwner) {
            categorySectionAdapter.setItems(it)
            categorySectionAdapter.notifyDataSetChanged()
            categoryTabAdapter.setCategories(it.map { category -> category.name })
        }

        this.homeViewModel.getOriginalPrograms().observe(viewLifecycleOwner) {
            elbeliaOriginalAdapter.setItems(it)
            elbeliaOriginalAdapter.notifyDataSetChanged()
        }

        this.homeViewModel.getTrendingVideos().observe(viewLifecycleOwner) {
            trendingAdapter.setItems(it)
            trendingAdapter.notifyDataSetChanged()
        }

        this.homeViewModel.getFeaturedVideos().observe(viewLifecycleOwner) {
            featuredVideosAdapter.setItems(it)
            featuredVideosAdapter.notifyDataSetChanged()
        }

        // Each page is routed by its criteria's category to an existing section, or a new one is
        // inserted.
        this.homeViewModel.getProgramsPerCategory().observe(viewLifecycleOwner) {
            for (page in it) {
                // add section if category not found
                val adapter = findOrCreateSectionAdapter(page.criteria.category)
                adapter.setItems(page.items)
                adapter.notifyDataSetChanged()
            }
        }

        this.homeViewModel.getFeaturedChannels().observe(viewLifecycleOwner) {
            featuredChannelsAdapter.setItems(it)
            featuredChannelsAdapter.notifyDataSetChanged()
        }

        // oldSize is read before setItems. The change is reported at currentPosition, the item
        // count minus the footer. With 30 items and 1 footer, currentPosition is 29. Growing from
        // 10 to 20 inserts 10 items at 29. Shrinking from 20 to 10 removes 10 items starting at
        // 19. An equal size forces a full rebind.
        this.homeViewModel.getNewestVideos().observe(viewLifecycleOwner) {
            val oldSize = newestAdapter.items.size

            val newSize = it.items.size
            val diff = abs(newSize - oldSize)

            val currentPosition = sectionListAdapter.itemCount - sectionListAdapter.footerCount

            newestAdapter.setItems(it.items)
            if (newSize > oldSize) {
                sectionListAdapter.notifyItemRangeInserted(currentPosition, diff)
            } else if (newSize == oldSize){
                sectionListAdapter.notifyDataSetChanged()
            } else {
                sectionListAdapter.notifyItemRangeRemoved(currentPosition - diff, diff)
            }
        }

        this.notificationsViewModel.getNotificationsLiveData().observe(viewLifecycleOwner) {
            updateNotificationBadge()
        }

        // Both calls come after every observer is attached.
        homeViewModel.loadContentIfEmpty()
        notificationsViewModel.loadIfEmpty()
    }

    /**
     * A category chip or a category row header opens that category's page.
     */
    private fun openCategoryPage(category: String) {
        openCategory(category)
    }

    // The section adapter's header settings, as initAdapters sets them.
    private fun CardAdapter.setTitle(value: String) {
        title = value
    }

    private fun CardAdapter.setHeaderVisible(value: Boolean) {
        headerVisible = value
    }

    private fun CardAdapter.setOnHeaderClick(value: () -> Unit) {
        onHeaderClick = value
    }

    /**
     * A category already present reuses its section, so repeated pages for one category update a
     * single row.
     */
    private fun findOrCreateSectionAdapter(category: String): CardAdapter {
        return sectionListAdapter.findSection(category) ?:
            createSectionAdapter(category)
    }

    private val homeViewModel: HomeViewModel
        get() = viewModel as HomeViewModel

    private val notificationsViewModel: NotificationViewModel
        get() = notificationViewModel as NotificationViewModel

    /**
     * Runs on every resume, so this toolbar becomes the activity's support action bar again.
     */
    private fun setupActionBar() {
        val activity = requireActivity()

        if (activity is AppCompatActivity && toolbar != null) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Runs in onCreate, after onAttach has set callback; calling it earlier would touch the
     * uninitialised lateinit. The six fixed sections keep this order, and newestAdapter is set as
     * the active section that infinite scrolling fills.
     */
    private fun initAdapters() {
        val glide = Glide.with(requireActivity())

        headlineAdapter = CardAdapter(
            VideoCardStyle.HEADLINE, glide, callback
        ).apply {
            setTitle("HEADLINE")
            setHeaderVisible(false)
            setLoadingOverride(false)
        }

        categorySectionAdapter = CardAdapter(
            VideoCardStyle.CATEGORIES, glide, callback
        ).apply {
            setHeaderVisible(false)
            setLoadingOverride(false)
        }

        elbeliaOriginalAdapter = CardAdapter(
            VideoCardStyle.LANDSCAPE_THUMBNAIL, glide, callback
        ).apply {
            setTitle("ELBELIA ORIGINAL")
            setOnHeaderClick { openChannel("elbelia") }
        }

        trendingAdapter = CardAdapter(
            VideoCardStyle.DETAIL_HORIZONTAL, glide, callback
        ).apply {
            setTitle("TRENDING")
            setOnHeaderClick { openProfile() }
        }

        featuredVideosAdapter = CardAdapter(
            VideoCardStyle.DETAIL_HORIZONTAL, glide, callback
        ).apply {
            setTitle("FEATURED VIDEOS")
            setHeaderVisible(false)
        }

        featuredChannelsAdapter = CardAdapter(
            VideoCardStyle.CIRCULAR_THUMBNAIL, glide, callback
        ).apply {
            setTitle("FEATURED CHANNEL")
            setHeaderVisible(false)
        }

        newestAdapter = CardAdapter(
            VideoCardStyle.DETAIL_VERTICAL, glide, callback
        ).apply {
            setTitle("TERBARU")
            setHeaderVisible(false)
        }

        sectionListAdapter = SectionedAdapter().apply {
            setSections(
                listOf(
                    headlineAdapter,
                    categorySectionAdapter,
                    elbeliaOriginalAdapter,
                    trendingAdapter,
                    featuredVideosAdapter,
                    featuredChannelsAdapter
                )
            )
            setActiveSection(newestAdapter)
        }

    }

    private fun setupCategoryTab() {
        category_tab.run {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = categoryTabAdapter
        }
    }

    /**
     * The position is recorded before insertion. If sectionCount is 7, the new section goes in at
     * index 6, and 6 is stored as firstSectionPosition. Only the first call on a NO_POSITION value
     * records anything.
     */
    private fun createSectionAdapter(category: String): CardAdapter {
        val adapter =
            CardAdapter(VideoCardStyle.PORTRAIT_THUMBNAIL, Glide.with(requireActivity()),
                callback).apply {
            setTitle(category)
            setOnHeaderClick { openCategoryPage(category) }
        }

        // remember where the first category section is placed
        if (firstSectionPosition == RecyclerView.NO_POSITION) {
            firstSectionPosition = sectionListAdapter.sectionCount - 1
        }

        // insert before the last section
        sectionListAdapter.insertSection(sectionListAdapter.sectionCount - 1, adapter)
        return adapter
    }

    /**
     * A missing value counts as 0 unread, which hides the badge; 150 unread shows "99+", and 42
     * shows "42".
     */
    private fun updateNotificationBadge() {
        val unread = notificationsViewModel.getNotificationsLiveData().value?.totalUnread ?: 0
        notificationBadge?.text = if (unread > 99) "99+" else "${unread}"
        notificationBadge?.setVisibleIf(unread != 0)
    }

    /**
     * Does nothing until a category section has been created. Otherwise it passes the stored value
     * to scrollToPositionWithOffset, offset by the toolbar's layout height.
     */
    fun scrollToFirstSection() {
        if (firstSectionPosition == RecyclerView.NO_POSITION) {
            return
        }

        val layoutManager = recycler_view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(firstSectionPosition, toolbar.layoutParams.height)
        }
    }

    fun scrollToTopAndReset() {
        recycler_view.smoothScrollToPosition(0)
        homeViewModel.refreshFromNetwork()
    }

    /**
     * The header decoration takes the padding as its top inset, and collapseOffset becomes the
     * larger of the padding and size_24.
     */
    override fun applyToolbarPadding(padding: Int) {
        super.applyToolbarPadding(padding)
        headerDecor.setTopInset(padding)
        collapseOffset = padding
            .coerceAtLeast(resources.getDimensionPixelSize(R.dimen.size_24))
    }

    override fun getRecyclerView(): RecyclerView = recycler_view

    /**
     * For this infinite-scroll screen, a refresh request loads the next page rather than reloading
     * from the network.
     */
    override fun refresh() {
        homeViewModel.loadMore()
    }

    override fun showNetworkError() {
        super.showNetworkError()
        toolbar.background.alpha = 255
    }

    override fun showNotFound() {
        super.showNotFound()
        toolbar.background.alpha = 255
    }

    /**
     * Restores the scroll-driven alpha saved in toolbarAlpha, undoing the 255 set by the error
     * screens.
     */
    override fun onRetry() {
        toolbar.background.alpha = toolbarAlpha
    }

    /**
     * scrollY is the total offset, used for the fade; dy is the step for this event, used for the
     * slide.
     */
    override fun onScrollChanged(scrollX: Int, scrollY: Int, dx: Int, dy: Int) {
        updateToolbarAlpha(scrollY)
        updateAppBarTranslation(dy)
        updateCategoryTabAlpha()
    }

    /**
     * Both objects need a Context, and both must exist before onCreate builds the adapters and
     * before padding reaches headerDecor.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        callback = HomeNavigator(context)
        headerDecor = TopDividerDecoration(context.resources,
            ResourcesCompat.getDrawable(context.resources, R.drawable.background_toolbar, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The notification item uses a custom action view, which does not route clicks to
        // onOptionsItemSelected by itself, so its click is forwarded by hand below.
        val item: MenuItem = menu.findItem(R.id.menu_notification)
        val actionView = item.actionView

        notificationBadge = actionView.findViewById(R.id.notif_badge)

        updateNotificationBadge()

        actionView.setOnClickListener { onOptionsItemSelected(item) }
    }

    override fun onResume() {
        super.onResume()
        setupActionBar()
    }

    /**
     * The recycler gets its adapter and decoration before the toolbar and tab setup read from it.
     * Observing comes last, so data only arrives once the views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler_view.run {
            adapter = sectionListAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(headerDecor)
        }

        setupToolbar()
        setupCategoryTab()
        setupSwipeRefresh()

        observeViewModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
