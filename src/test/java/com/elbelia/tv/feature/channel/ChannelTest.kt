/*
 * Robolectric test of a channel page, reached from the first card of a category page and then
 * through the program's channel avatar. The expected programs and their latest videos come from
 * one server query, and the page must list them in the same order. It then subscribes one program
 * and unsubscribes it again, checking both the server's flag and the button's label each time.
 */
package com.elbelia.tv.feature.channel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.category.CategoryPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A program's channel avatar opens the channel: its programs with their latest videos, subscribe per program. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ChannelTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChannelListsItsProgramsAndSubscribesAndUnsubscribesOne() = MainScreen(login = true).use { screen ->
        screen.tab(R.id.menu_more)
        screen.tap(R.id.text, "Berita")
        // The test waits until the category page has titles before tapping, so the first
        // thumbnail, which is a program card, is there to tap.
        assertTrue(screen.until { screen.page is CategoryPageFragment && screen.texts(R.id.title).isNotEmpty() })
        screen.tap(R.id.thumbnail)
        screen.tap(R.id.channel_image)

        val channel = screen.query("{ channel(slug: \"elbelia-news\") { name programs { items { name videos(pagination: {limit: 4}) { items { title } } } } } }")
            .getJSONObject("channel")
        val programs = channel.getJSONObject("programs").getJSONArray("items").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        // Program names must match the server's order exactly, because the cards are paired with
        // programs by position below.
        assertTrue(screen.until { screen.page is ChannelFragment && screen.texts(R.id.program_name) == programs.map { it.getString("name") } })
        assertEquals(listOf(channel.getString("name")), screen.texts(R.id.channel_name))
        val cards = screen.views<ViewGroup>(R.id.program_container)
        // zip pairs each program with its card in layout order. Titles are searched under the
        // card's parent, so video rows laid out beside the container count too.
        programs.zip(cards).forEach { (program, card) ->
            val videos = program.getJSONObject("videos").getJSONArray("items").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("title") } }
            assertEquals(videos, screen.texts(R.id.title, card.parent as View))
        }

        // budi does not follow Sorotan Kota (p2).
        fun subscribed() = screen.query("{ program(id: \"p2\") { isSubscribed } }").getJSONObject("program").getBoolean("isSubscribed")
        // Buttons are in the same order as programs, so the server-side index of the program picks
        // its button. The button is looked up again on each call in case the list was rebound.
        fun button() = screen.views<TextView>(R.id.button_subscribe)[programs.indexOfFirst { it.getString("name") == "Sorotan Kota" }]
        button().performClick()
        // The test waits for both the server flag and the label, so neither an optimistic label
        // nor a late server write can pass alone.
        assertTrue(screen.until { subscribed() && button().text == screen.activity.getString(R.string.subscribed_string) })
        button().performClick()
        assertTrue(screen.until { !subscribed() && button().text == screen.activity.getString(R.string.subscribe_string) })
    }
}
