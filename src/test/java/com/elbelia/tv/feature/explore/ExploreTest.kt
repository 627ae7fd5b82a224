/*
 * Robolectric test that the explore tab lists every video, newest first. The list must grow past
 * its first page as the screen scrolls. The very tall screen means all cards are laid out at once,
 * so the test never scrolls by hand.
 */
package com.elbelia.tv.feature.explore

import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The explore tab, the newest videos, paged in as the list nears its end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h6000dp")
class ExploreTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theExploreTabShowsEveryVideoNewestFirst() = MainScreen().use { screen ->
        screen.tab(R.id.menu_explore)
        // 14 videos are more than the first page of 12: the rest come through the infinite scroll.
        val newest = screen.list("videos(criteria: {sortBy: NEWEST}, pagination: {limit: 50})")
        // The test waits on the count first and then compares the order, so a failure shows the
        // whole list.
        assertTrue(screen.until { screen.page is ExploreFragment && screen.texts(R.id.title).size == newest.size })
        assertEquals(newest, screen.texts(R.id.title))
    }
}
