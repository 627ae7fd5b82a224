/*
 * Shows the combined search results in one vertical list: a program section with portrait
 * thumbnail cards and a video section with detail-style cards, both held by one SectionedAdapter.
 * The parent SearchFragment pushes pages in through showProgramPage and showVideoPage. When
 * InfiniteScrollFragment calls refresh(), this fragment asks the parent for more videos. The
 * adapters and navigator are built only in the context-taking constructor, which newInstance
 * calls, and onAttach later points the navigator at the attached context.
 */
package com.elbelia.tv.feature.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.HomeNavigator
import app.home.adapter.CardAdapter
import app.home.adapter.SectionedAdapter
import app.home.adapter.VideoCardStyle
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.model.ProgramPage
import com.elbelia.tv.model.VideoPage

class AllSearchResultFragment() : InfiniteScrollFragment() {
    private lateinit var callback: HomeNavigator
    private val concatAdapter: SectionedAdapter = SectionedAdapter()
    /**
     * refresh() does nothing while this is true. showVideoPage stores the negation of its
     * hasNextPage argument, and the initial true means no request is made before the first video
     * page arrives.
     */
    private var refreshPending: Boolean = true

    companion object {
        fun newInstance(context: Context): AllSearchResultFragment {
            return AllSearchResultFragment(context)
        }
    }

    private lateinit var programAdapter: CardAdapter
    private lateinit var videoAdapter: CardAdapter

    /**
     * The program section is added with its header hidden and the video section is set as the
     * active one. showProgramPage later removes the program section or puts it back at index 0.
     */
    private constructor(context: Context) : this() {
        callback = HomeNavigator(context)
        val glide = Glide.with(context)
        programAdapter = CardAdapter(
            VideoCardStyle.PORTRAIT_THUMBNAIL,
            glide,
            callback
        )
        programAdapter.headerVisible = false
        programAdapter.title = "Program"
        videoAdapter = CardAdapter(VideoCardStyle.DETAIL_VERTICAL, glide, callback)

        videoAdapter.title = "Video"
        concatAdapter.addSection(programAdapter)
        concatAdapter.setActiveSection(videoAdapter)
    }

    private fun setupRecyclerView() {
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
            .apply {
                adapter = concatAdapter
                setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            }
    }

    /**
     * When both sections are already empty, this returns early, so repeated clears from
     * SearchFragment.hideResults do not trigger notifyDataSetChanged.
     */
    fun clearResults() {
        if (programAdapter.items.isEmpty() && videoAdapter.items.isEmpty()) {
            return
        }
        programAdapter.clearItems()
        videoAdapter.clearItems()
        concatAdapter.notifyDataSetChanged()
    }

    fun showProgramPage(page: ProgramPage) {
        programAdapter.setItems(page.items)
        val count = page.info.total
        // A total of 0 or less leaves the subtitle empty; a total of 12 gives "12 Results".
        val header = if (count > 0) String.format("%d Results", count) else ""
        programAdapter.subTitle = header

        if (page.items.isEmpty()) {
            concatAdapter.removeSection(programAdapter)
        } else {
            // Inserting at index 0 keeps programs above videos when a later result has programs
            // again.
            concatAdapter.insertSection(0, programAdapter)
        }
    }

    fun showVideoPage(page: VideoPage, hasNextPage: Boolean) {
        refreshPending = !hasNextPage
        val videos = page.items
        val count = page.info.total
        val header = if (count > 0) String.format("%d Results", count) else ""
        videoAdapter.subTitle = header

        // The old items are copied and the counts read before setItems, so the comparison and the
        // insert position use the list as it was.
        val oldContent = videoAdapter.items.toList()
        val oldSize = oldContent.size
        val itemCount = videos.size
        val currentItemCount = concatAdapter.itemCount

        videoAdapter.setItems(videos)

        // An unchanged first item and no fewer videos mean a page was appended; otherwise the list
        // was replaced
        when {
            oldContent.isEmpty() -> {
                concatAdapter.notifyItemRangeInserted(currentItemCount, itemCount)
            }
            // For example, 20 old videos and a new page of 40 with the same first video insert 20
            // rows at the old item count minus the footer rows. A page of 10, or one that starts
            // with a different video, rebinds everything.
            itemCount < oldSize || oldContent[0] != videos[0] -> {
                concatAdapter.notifyDataSetChanged()
            }
            else -> {
                concatAdapter.notifyItemRangeInserted(currentItemCount - concatAdapter.footerCount, itemCount - oldSize)
            }
        }
        // Hides the loading footer that refresh() turned on.
        concatAdapter.setLoading(false)
    }

    override fun getRecyclerView(): RecyclerView {
        // The view is looked up on each call, so this throws from requireView if the view does not
        // exist yet.
        return requireView().findViewById(R.id.recycler_view)
    }

    override fun refresh() {
        val parent = parentFragment
        // More is requested only when this fragment sits inside SearchFragment. The footer shown
        // here stays until the next showVideoPage clears it.
        if (parent is SearchFragment && !refreshPending) {
            concatAdapter.setLoading(true)
            parent.retrySearch()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback.setContext(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }
}
