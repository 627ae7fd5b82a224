/*
 * Robolectric test of a category page opened from the more tab. It checks that the page shows its
 * programs and then its videos in the saved sort order. It also checks that choosing another sort
 * reorders the videos and saves the choice. Every expected list comes from the server through
 * MainScreen.list, so the test follows the server's data instead of fixed titles.
 */
package com.elbelia.tv.feature.category

import android.view.View
import android.widget.Spinner
import androidx.preference.PreferenceManager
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

/** A category of the more tab opens its page: its programs and videos, in the preferred order, then the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class CategoryPageTest {
    /**
     * Koin's global context is stopped after each test, so the next MainScreen can create its
     * providers again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCategoryListsItsVideosInThePreferredOrderThenInTheChosenOne() =
        MainScreen(prefs = mapOf("preferred_sort_by" to "POPULER")).use { screen ->
            screen.tab(R.id.menu_more)
            screen.tap(R.id.text, "Berita")
            // sort is placed in the query as a bare GraphQL enum value, not as a string.
            fun videos(sort: String) = screen.list("videos(criteria: {category: \"Berita\", sortBy: $sort}, pagination: {limit: 12})")
            val popular = videos("POPULAR")
            // The stored preference "POPULER" must show the same titles the server gives for
            // sortBy POPULAR.
            assertTrue(screen.until { screen.page is CategoryPageFragment && screen.texts(R.id.title) == popular })
            // Berita's two programs head the page, before its videos.
            val programs = screen.list("programs(criteria: {category: \"Berita\"})", "name")
            // Every program and video card has a thumbnail, so the thumbnails left over after the
            // videos must match the category's programs.
            assertEquals(programs.size, screen.views<View>(R.id.thumbnail).size - popular.size)

            val spinner = screen.views<Spinner>(R.id.spinner_sort).single()
            assertEquals("POPULER", spinner.selectedItem)
            // The position is found by the label, not by index. Passing false selects it without
            // animation.
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "TERBARU" }, false)
            val newest = videos("NEWEST")
            assertTrue(screen.until { screen.texts(R.id.title) == newest })
            // The choice is written back to the same preference key the test seeded.
            assertEquals("TERBARU", PreferenceManager.getDefaultSharedPreferences(screen.activity).getString("preferred_sort_by", null))
        }
}
