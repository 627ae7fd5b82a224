/*
 * Shows one tab of search results, either programs or videos, in a RecyclerView that the parent
 * search screen fills. The factory builds the fragment with a context, so the navigator, the card
 * style and the adapter exist before any view does. Once the view is created, the list gets a
 * layout manager and a spacing decoration that match the type. Pages arrive through updateItems,
 * which appends when the new list extends the old one and otherwise replaces it. The canLoadMore
 * flag, set from the last-page signal, gates refresh, which asks the parent for more programs or
 * for a new video search.
 */
package com.elbelia.tv.feature.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.CardAdapter
import app.home.cards.HomeNavigator
import app.home.decoration.GridSpacingDecoration
import app.home.decoration.VerticalSpacingDecoration
import app.home.adapter.VideoCardStyle
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.feature.search.SearchResultFragment.ResultFragmentType.PROGRAM
import com.elbelia.tv.feature.search.SearchResultFragment.ResultFragmentType.VIDEO
import kotlinx.android.synthetic.main.fragment_search_result.*

class SearchResultFragment() : InfiniteScrollFragment() {

    enum class ResultFragmentType {
        PROGRAM, VIDEO
    }

    companion object {

        fun newInstance(context: Context, type: ResultFragmentType): SearchResultFragment {
            return SearchResultFragment(context, type)
        }
    }

    private lateinit var itemAdapter: CardAdapter
    private lateinit var type: ResultFragmentType
    private var canLoadMore: Boolean = true

    private lateinit var callback: HomeNavigator

    // Runs on top of the no-arg constructor, so these fields are set only when the fragment is
    // made through newInstance; type must be assigned before resolveItemLayoutType runs, because
    // that method reads it.
    private constructor(context: Context, fragmentType: ResultFragmentType) : this() {
        callback = HomeNavigator(context)
        type = fragmentType
        val cardType = resolveItemLayoutType()
        itemAdapter = CardAdapter(cardType, Glide.with(context), callback)
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return when (type) {
            VIDEO -> {
                LinearLayoutManager(requireContext())
            }
            else -> {
                // Programs get two columns; the lookup reads itemAdapter.items.size at layout
                // time, so with four items position 4 spans both columns and positions 0 to 3 take
                // one each.
                val manager = GridLayoutManager(requireContext(), 2)
                // The extra item after the content takes the whole row
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position ==
                            itemAdapter.items.size) {
                            2
                        } else {
                            1
                        }
                    }
                }
                manager
            }

        }
    }

    private fun resolveItemLayoutType(): VideoCardStyle {
        return when (type) {
            PROGRAM -> {
                VideoCardStyle.PORTRAIT_THUMBNAIL_GRID
            }
            else -> {
                VideoCardStyle.DETAIL_VERTICAL
            }
        }
    }

    private fun setupRecyclerView() {
        // recycler_view is looked up from the inflated layout, so this works only after
        // onCreateView has run, which is why onViewCreated calls it.
        val rv: RecyclerView = recycler_view

        rv.adapter = itemAdapter
        rv.layoutManager = createLayoutManager()

        when {
            type == PROGRAM -> {
                val decoration = GridSpacingDecoration(2)
                decoration.setSpacing(rv.resources.getDimensionPixelSize(R.dimen.spacing_10))
                rv.addItemDecoration(decoration)
            }
            type == VIDEO -> {
                val decoration = VerticalSpacingDecoration()
                decoration.setTopSpacing(rv.resources.getDimensionPixelSize(R.dimen.spacing_16))
                rv.addItemDecoration(decoration)
            }
        }
    }

    fun clearItems() {
        val oldItems = itemAdapter.items

        // An already empty adapter returns here, leaving canLoadMore and the loading state
        // unchanged.
        if (oldItems.isEmpty()) return

        itemAdapter.clearItems()
        itemAdapter.notifyDataSetChanged()
        itemAdapter.setLoading(false)
        this.canLoadMore = true
    }

    fun updateItems(items: List<Any>, last: Boolean) {
        val targetItems: List<Any> = items
        val oldItems = itemAdapter.items
        // The last page disables loading more, and this in turn lets refresh ask the parent to
        // act.
        canLoadMore = !last
        itemAdapter.setLoading(false)

        // A shorter or empty list is never an extension of the old one.
        if (oldItems.isNotEmpty() && targetItems.size >= oldItems.size) {
            // Worked example: old list of 10 and new list of 15 with an equal first element gives
            // setItems followed by notifyItemRangeInserted(10, 5). Only the first element is
            // compared, so changes further down a list that is as long or longer are treated as an
            // extension.
            val first = oldItems[0]
            val targetFirst = targetItems[0]

            if (first == targetFirst) {
                val oldItemCount = oldItems.size
                val newItemCount = targetItems.size
                // An equal first element and an equal size count as no change, so the adapter
                // keeps its items and gets no notification.
                if (oldItemCount == newItemCount) return

                itemAdapter.setItems(targetItems)
                itemAdapter.notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount)
                return
            }
        }
        // The adapter was empty, the list shrank or the first item changed, so the whole list is
        // replaced.
        itemAdapter.setItems(targetItems)
        itemAdapter.notifyDataSetChanged()
    }

    override fun getRecyclerView(): RecyclerView =
        recycler_view

    override fun refresh() {
        val parent = parentFragment
        // Acts only when nested in a SearchFragment and after the last page has been reported; the
        // loading indicator is switched back on before the parent is asked.
        if (parent is SearchFragment && !canLoadMore) {
            itemAdapter.setLoading(true)
            when {
                type == PROGRAM -> {
                    parent.loadNextPage()
                }
                type == VIDEO -> {
                    parent.retrySearch()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hands the attached context to the navigator that the private constructor built,
        // replacing the context it was created with.
        callback.setContext(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }
}
