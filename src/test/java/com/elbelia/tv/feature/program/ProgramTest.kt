/*
 * Robolectric tests that drive a MainScreen against the stub GraphQL server to open the program p1
 * (Kabar Pagi) and check its page. The private helpers open the program from the Berita category
 * page and read the server directly with videos and subscribed, so expected titles and
 * subscription state come from the data rather than being fixed in the tests. Each test polls with
 * until after an action, because the page updates after its fetches finish.
 */
package com.elbelia.tv.feature.program

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.login.LoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** A program card of a category page opens the program: its videos in the chosen order, subscribe and unsubscribe. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProgramTest {
    /**
     * Stopping Koin after each test means the next test does not start with the previous test's
     * Koin context still in place.
     */
    @After
    fun tearDown() = stopKoin()

    /** Opens Berita's first program (Kabar Pagi, p1) from its category page. */
    private fun MainScreen.openKabarPagi() {
        tab(R.id.menu_more)
        tap(R.id.text, "Berita")
        // Waiting for titles ensures the category list is bound before tapping, since
        // tap(R.id.thumbnail) needs a thumbnail view to exist.
        assertTrue(until { page is com.elbelia.tv.feature.category.CategoryPageFragment && texts(R.id.title).isNotEmpty() })
        tap(R.id.thumbnail)
        assertTrue(until { page is ProgramFragment && texts(R.id.program_name) == listOf("Kabar Pagi") })
    }

    private fun MainScreen.videos(sort: String): List<String> {
        // The sort is put in unquoted because GraphQL takes it as an enum value such as NEWEST or
        // POPULAR.
        val items = query("{ program(id: \"p1\") { videos(criteria: {sortBy: $sort}, pagination: {limit: 12}) { items { title } } } }")
            .getJSONObject("program").getJSONObject("videos").getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("title") }
    }

    private fun MainScreen.subscribed() =
        query("{ program(id: \"p1\") { isSubscribed } }").getJSONObject("program").getBoolean("isSubscribed")

    @Test
    fun theProgramListsItsVideosNewestFirstThenMostViewedFirst() = MainScreen().use { screen ->
        screen.openKabarPagi()
        val newest = screen.videos("NEWEST")
        assertTrue(screen.until { screen.texts(R.id.title) == newest })
        val spinner = screen.views<Spinner>(R.id.spinner_sort).single()
        // The item is found by its label rather than by a fixed position, and passing false only
        // turns off the selection animation.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "POPULER" }, false)
        val popular = screen.videos("POPULAR")
        assertTrue(screen.until { screen.texts(R.id.title) == popular })
    }

    @Test
    fun theProgramOpenedByItsLinkListsItsVideos() = MainScreen().use { screen ->
        // A link names the program by its id alone, so its videos follow the program's own fetch.
        screen.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/program/p1")))
        val newest = screen.videos("NEWEST")
        assertTrue(screen.until { screen.page is ProgramFragment && screen.texts(R.id.title) == newest })
    }

    @Test
    fun viewsInMillionsShowWithTheirFirstDecimal() {
        // Kabar Pagi's other videos (v2, v14) have 3,070 views, so v1's bring it to 2,300,000.
        val data = JSONObject(GraphQLServer::class.java.getResource("data.json")!!.readText())
        data.getJSONArray("videos").getJSONObject(0).put("viewCount", 2_296_930)
        MainScreen(data.toString()).use { screen ->
            screen.openKabarPagi()
            // 2,296,930 plus 3,070 is 2,300,000, which is 2.3 million and is shown with a comma as
            // the decimal mark, as "2,3M".
            assertTrue(screen.until { screen.texts(R.id.program_info).singleOrNull()?.endsWith(" · 2,3M ditonton") == true })
        }
    }

    @Test
    fun theSubscribeButtonUnsubscribesAndSubscribesOnTheServer() = MainScreen(login = true).use { screen ->
        // budi follows Kabar Pagi.
        screen.openKabarPagi()
        // The lambda looks the button up again on every poll, so each check reads whichever view
        // is currently bound.
        val button = { screen.views<TextView>(R.id.subscribe_button).single().text.toString() }
        val subscribed = screen.activity.getString(R.string.subscribed_string)
        val subscribe = screen.activity.getString(R.string.subscribe_string)
        assertTrue(screen.until { button() == subscribed })
        screen.tap(R.id.subscribe_button)
        // The test checks both the label and the server's isSubscribed, so the button change must
        // be matched by the server's state.
        assertTrue(screen.until { button() == subscribe && !screen.subscribed() })
        screen.tap(R.id.subscribe_button)
        assertTrue(screen.until { button() == subscribed && screen.subscribed() })
    }

    @Test
    fun subscribingLoggedOutOpensTheLogin() = MainScreen().use { screen ->
        screen.openKabarPagi()
        screen.tap(R.id.subscribe_button)
        // The started login activity is polled for because it may only be requested after the tap
        // has returned.
        assertTrue(screen.until {
            shadowOf(screen.activity).nextStartedActivity?.component?.className == LoginActivity::class.java.name
        })
    }
}
