/*
 * Empties the server's lives and drops everything that points at one, then taps the trending
 * button on the lives tab's empty state. The trending page is checked against the server's own
 * trendingVideos: the same titles in the same order, each numbered by its rank from 1.
 */
package com.elbelia.tv.feature.trending

import android.view.View
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** The trending list, reached from the lives tab's empty state, ranked as the server ranks it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class TrendingTest {
    @After
    fun tearDown() = stopKoin()

    /** The server's data with no lives (and nothing that points at one). */
    private fun withoutLives(): String {
        val data = JSONObject(GraphQLServer::class.java.getResource("data.json")!!.readText())
        data.put("lives", JSONArray())
        val featured = data.getJSONObject("featured")
        // Headline entries are plain values; those whose text starts with l are taken as lives and
        // dropped, so no featured item refers to a removed live.
        featured.put("headline", featured.getJSONArray("headline").without { "$it".startsWith("l") })
        // Notifications are objects; those whose watchable id starts with l are dropped the same
        // way.
        data.put("notifications", data.getJSONArray("notifications").without { (it as JSONObject).getString("watchable").startsWith("l") })
        return data.toString()
    }

    /**
     * Copies the elements that drop rejects into a new JSONArray, keeping their order; the
     * receiver is left unchanged.
     */
    private fun JSONArray.without(drop: (Any) -> Boolean) =
        JSONArray().also { out -> (0 until length()).map { get(it) }.filterNot(drop).forEach { out.put(it) } }

    @Test
    fun theEmptyLiveScheduleLeadsToTheTrendingVideosInRankOrder() = MainScreen(withoutLives()).use { screen ->
        screen.tab(R.id.menu_live)
        screen.tap(R.id.button_trending)
        // The expected titles come from the server's answer, so the test follows whatever ranking
        // data.json holds.
        val trending = screen.query("{ trendingVideos { title } }").getJSONArray("trendingVideos")
            .let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("title") } }
        assertTrue(screen.until { screen.page is TrendingFragment && screen.texts(R.id.title) == trending })
        // Rank labels must be 1 to n as strings; three trending videos give 1, 2, 3.
        assertEquals((1..trending.size).map { "$it" }, screen.texts(R.id.text_idx))
    }
}
