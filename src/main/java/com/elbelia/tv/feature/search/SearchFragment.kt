/*
 * Runs the search screen: a text field whose edits start a debounced search in SearchViewModel, a
 * pager with three result tabs (all, programs, videos), an empty-result panel and a separate video
 * list fed by videosLive. Results arrive from searchResultLive in onSearchResult, which passes
 * each page to the three child fragments and toggles the tabs and the pager.
 * AllSearchResultFragment calls retrySearch to fetch more videos, and loadNextPage fetches more
 * programs. The child fragments are created in onCreate, before onViewCreated wires up the form,
 * the pager and the observers.
 */
package com.elbelia.tv.feature.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.extensions.addAfterTextChangedListener
import app.extensions.applyBlendColorFilter
import app.extensions.setVisibleIf
import app.notification.hideKeyboard
import app.notification.toggleKeyboard
import app.model.state.LoadStatus
import com.google.android.material.tabs.TabLayout
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseFragment
import com.elbelia.tv.common.customcomponent.DrawableTouchListener
import com.elbelia.tv.feature.search.SearchResultFragment.ResultFragmentType
import com.elbelia.tv.model.ProgramPage
import com.elbelia.tv.model.VideoPage
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchFragment : BaseFragment() {
    // Resolved on first use and registered with the base fragment
    private val viewModel: SearchViewModel by lazy {
        getViewModel<SearchViewModel>(owner = { ViewModelOwner.from(this, this) }).also {
            addViewModel(it)
        }
    }
    private lateinit var allResultFragment: AllSearchResultFragment
    private lateinit var programFragment: SearchResultFragment
    private lateinit var videoFragment: SearchResultFragment
    /**
     * Item clicks go to openVideo, and the whole list is replaced each time videosLive emits.
     */
    private val searchAdapter: SearchVideoAdapter = SearchVideoAdapter(::openVideo)

    private fun onSearchResult(result: SearchViewModel.SearchResult?) {
        // A null result resets the screen through hideResults.
        if (result == null) {
            hideResults()
            return
        }
        val videoPage = result.videoPage
        val programPage = result.programPage
        // An empty result shows the empty panel but still goes through both show calls below, so
        // the child lists are emptied as well.
        if (videoPage.items.isEmpty() && programPage.items.isEmpty()) {
            showEmptyResult()
        }
        showProgramResults(programPage)
        showVideoResults(videoPage)
        // Tabs appear only when both kinds have items, while the pager appears when either kind
        // does.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setVisibleIf(
            videoPage.items.isNotEmpty() && programPage.items.isNotEmpty()
        )

        requireView().findViewById<ViewPager>(R.id.pager).setVisibleIf(
            videoPage.items.isNotEmpty() || programPage.items.isNotEmpty()
        )
    }

    private fun showProgramResults(page: ProgramPage) {
        allResultFragment.showProgramPage(page)
        programFragment.updateItems(page.items, page.info.isHasNextItem)
    }

    private fun showVideoResults(page: VideoPage) {
        // AllSearchResultFragment stores the negation of hasNextPage, which gates its refresh().
        allResultFragment.showVideoPage(page, page.info.isHasNextItem)
        videoFragment.updateItems(page.items, page.info.isHasNextItem)
    }

    private fun showEmptyResult() {
        // The panel is hidden again only by hideResults.
        requireView().findViewById<NestedScrollView>(R.id.container_empty_result).apply {
            visibility = View.VISIBLE
        }
    }

    private fun hideResults() {
        requireView().findViewById<NestedScrollView>(R.id.container_empty_result).apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
        // An already hidden pager is taken to mean the results are already cleared, so the rest is
        // skipped. The empty panel above is still hidden first.
        requireView().findViewById<ViewPager>(R.id.pager).apply {
            if (visibility == View.GONE) {
                return
            }
        }

        allResultFragment.clearResults()
        programFragment.clearItems()
        videoFragment.clearItems()

        requireView().findViewById<ViewPager>(R.id.pager).apply {
            // Goes back to the first page, the combined list, so the next results open there.
            setCurrentItem(0)
            visibility = View.GONE
        }

        requireView().findViewById<TabLayout>(R.id.tab_layout).apply {
            visibility = View.GONE
        }
    }

    private fun tintSearchIcons() {
        // Posted so it runs after the field has its compound drawables. mutate gives each drawable
        // its own state before it is tinted. The start icon (index 0) gets white_50, and the end
        // icon (index 2) is blanked with CLEAR until the text listener changes its mode.
        requireView().findViewById<EditText>(R.id.form_search).post {
            val searchForm = requireView().findViewById<EditText>(R.id.form_search)
            searchForm.compoundDrawables[0].mutate()
            searchForm.compoundDrawables[2].mutate()

            val colorStart = ContextCompat.getColor(requireContext(), R.color.white_50)
            searchForm.compoundDrawables[0].applyBlendColorFilter(colorStart, BlendModeCompat.SRC_IN)
            searchForm.compoundDrawables[2].applyBlendColorFilter(0, BlendModeCompat.CLEAR)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearchForm() {
        val searchForm = requireView().findViewById<EditText>(R.id.form_search)
        searchForm.addAfterTextChangedListener {
            // Each edit calls clearSearchResult and then queues a debounced search with the new
            // text. The end icon is blanked while the field is empty; otherwise it gets a
            // transparent SRC_ATOP filter, which leaves it drawn as is.
            viewModel.clearSearchResult()
            viewModel.searchWithDebounce(it.toString())
            requireView().findViewById<EditText>(R.id.form_search).compoundDrawables[2]?.applyBlendColorFilter(
                ContextCompat.getColor(requireContext(), android.R.color.transparent),
                if (it.isEmpty()) BlendModeCompat.CLEAR else BlendModeCompat.SRC_ATOP
            )
        }
        searchForm.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Done runs the search at once, without the debounce, and returning true consumes
                // the action. Other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.clearSearchResult()
                    viewModel.search(requireView().findViewById<EditText>(R.id.form_search).text.toString())
                    hideKeyboard(searchForm.context, searchForm)
                    return true
                }
                return false
            }
        })

        searchForm.setOnTouchListener(DrawableTouchListener().apply {
            // Clearing the text also runs the edit listener above, so results are reset for the
            // empty query.
            setOnDrawableClick {
                requireView().findViewById<EditText>(R.id.form_search).setText("")
            }
        })
        tintSearchIcons()
        searchForm.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    toggleKeyboard(requireContext())
                }
            }
        })
        // Focus is requested after the focus listener is set, so toggleKeyboard runs when the
        // screen opens.
        searchForm.requestFocus()
    }

    private fun observeViewModel() {
        // Each state goes to handleState, and the progress bar shows only while it is LOADING.
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.appState.observe(viewLifecycleOwner, Observer {
            handleState(it)
            requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisibleIf(it == LoadStatus.LOADING)
        })
        viewModel.searchResultLive.observe(viewLifecycleOwner, Observer {
            onSearchResult(it)
        })
        viewModel.videosLive.observe(viewLifecycleOwner, Observer {
            searchAdapter.replaceVideos(it)
        })
    }

    private fun setupPager() {
        requireView().findViewById<ViewPager>(R.id.pager).apply {
            adapter = SearchPagerAdapter(
                childFragmentManager, arrayOf(
                    allResultFragment, programFragment, videoFragment
                )
            )
            // With three pages and a limit of 2, every child fragment stays alive whichever page
            // is shown, so each keeps getting updates while off screen.
            offscreenPageLimit = 2
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<ImageButton>(R.id.button_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Emptying the field runs the edit listener, which clears the old results ready for a new
        // query.
        requireView().findViewById<Button>(R.id.button_other_search).setOnClickListener {
            toggleKeyboard(requireContext())
            requireView().findViewById<EditText>(R.id.form_search).setText("")
        }
    }

    fun loadNextPage() {
        viewModel.loadMoreProgram()
    }

    /**
     * Called from AllSearchResultFragment.refresh; it loads the next page of videos.
     */
    fun retrySearch() {
        viewModel.loadMoreVideo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the same instances are passed to the pager
        // adapter each time the view is rebuilt.
        allResultFragment = AllSearchResultFragment.newInstance(requireContext())
        programFragment =
            SearchResultFragment.newInstance(requireContext(), ResultFragmentType.PROGRAM)
        videoFragment =
            SearchResultFragment.newInstance(requireContext(), ResultFragmentType.VIDEO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached last, after the form and the views they update have been set up.
        setupSearchForm()
        setupPager()
        observeViewModel()
    }
}
