package com.elbelia.tv.feature.search

import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.model.VideoPage
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search menu opens the search; typing searches videos and programs after a pause. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SearchTest {
    @After
    fun tearDown() = stopKoin()

    /** The search page, opened from the explore tab's search menu, with [query] typed in its box. */
    private fun MainScreen.search(query: String) {
        tab(R.id.menu_explore)
        assertTrue(until { page != null })
        shadowOf(activity).clickMenuItem(R.id.menu_search)
        assertTrue(until { page is SearchFragment })
        views<EditText>(R.id.form_search).first().setText(query)
    }

    @Test
    fun typingListsTheMatchingProgramsAndVideosInTabs() = MainScreen().use { screen ->
        screen.search("kota")
        val videos = screen.list("videos(criteria: {searchTerm: \"kota\"})")
        val programs = screen.list("programs(criteria: {searchTerm: \"kota\"})", "name")
        assertTrue(videos.isNotEmpty() && programs.isNotEmpty())
        assertTrue(screen.until { screen.views<View>(R.id.tab_layout).isNotEmpty() })
        val tabs = screen.views<TabLayout>(R.id.tab_layout).single()
        assertEquals(listOf("SEMUA", "PROGRAM", "VIDEO"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first tab (all results) holds both: the programs' cards and the videos' titles.
        val all = (screen.page as SearchFragment).childFragmentManager.fragments.single { it is AllSearchResultFragment }
        assertEquals(videos, screen.texts(R.id.title, all.requireView()))
        assertFalse(screen.views<View>(R.id.container_empty_result).isNotEmpty())
    }

    @Test
    fun aResultWithFewerVideosThenNoneReplacesTheVideoLists() = MainScreen().use { screen ->
        screen.search("a")
        val search = screen.page as SearchFragment
        @Suppress("UNCHECKED_CAST")
        val results = ViewModelProvider(search).get(SearchViewModel::class.java).searchResultLive as MutableLiveData<SearchViewModel.SearchResult>
        val tabs = search.childFragmentManager
        assertTrue(screen.until { (results.value?.videoPage?.items?.size ?: 0) > 2 && tabs.fragments.size == 3 })
        // The all-results tab and the video tab (the second of the two result tabs).
        val lists = listOf(tabs.fragments.single { it is AllSearchResultFragment }, tabs.fragments.filterIsInstance<SearchResultFragment>().last())
        val shown = results.value!!
        val page = shown.videoPage
        // The same search run again (the retry after an error) keeps the first video and drops the
        // second, then finds none.
        for (videos in listOf(listOf(page.items[0], page.items[2]), emptyList())) {
            results.value = shown.copy(videoPage = VideoPage(page.criteria, videos, page.info))
            assertTrue(screen.until { lists.all { list -> screen.texts(R.id.title, list.requireView()) == videos.map { it.title } } })
        }
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyStateWithTheNewestVideos() = MainScreen().use { screen ->
        screen.search("tidak ada yang cocok")
        val newest = screen.list("videos(criteria: {sortBy: NEWEST}, pagination: {limit: 8})")
        assertTrue(screen.until { screen.views<View>(R.id.container_empty_result).isNotEmpty() })
        val fallback = screen.views<RecyclerView>(R.id.recycler_view).single()
        assertTrue(screen.until { screen.texts(R.id.title, fallback) == newest })
        assertTrue(screen.views<View>(R.id.pager).isEmpty())
    }
}
