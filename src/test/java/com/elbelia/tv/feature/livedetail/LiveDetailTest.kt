/*
 * Robolectric tests of a live's detail, opened from the Lives tab. They cover the stream,
 * description and view count, sending chat messages and seeing ones from another client,
 * blank-message checks, guest chat, likes, the countdown of a live to come, and a live going on
 * air during its countdown. The MainScreen extensions here find the detail fragment, the player's
 * source and the chat rows. Server state is checked by querying it directly.
 */
package com.elbelia.tv.feature.livedetail

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.tv.R
import com.elbelia.tv.common.player.ElbeliaPlayerView
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.login.JoinChatActivity
import com.elbelia.tv.feature.login.LoginActivity
import com.elbelia.tv.feature.player.MobilePlayerViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.GraphQLServer

/** A live opened from the schedule, its detail, player, score and chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class LiveDetailTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * as? returns null while another fragment fills the container below the player, so callers can
     * wait on it.
     */
    private fun MainScreen.detail() =
        activity.supportFragmentManager.findFragmentById(R.id.below_player_container) as? LiveDetailFragment

    /** Opens the live titled [title] from the Lives tab and waits for its detail. */
    private fun MainScreen.openLive(title: String) {
        tab(R.id.menu_live)
        tap(R.id.live_list_title, title)
        assertTrue(until { detail() != null && texts(R.id.live_title) == listOf(title) })
    }

    /**
     * The chain returns null when there is no player view or nothing is loaded, which is what a
     * live that has not started expects.
     */
    private fun MainScreen.playing(): String? = activity.findViewById<ElbeliaPlayerView>(R.id.elbelia_player_view)
        ?.currentSource?.mediaItem?.playbackProperties?.uri?.toString()

    /**
     * Rows are read only inside the chat list, so texts with the same ids elsewhere on the screen
     * are not counted.
     */
    private fun MainScreen.chat(id: Int) = texts(id, activity.findViewById<RecyclerView>(R.id.chat_recycler_view)!!)

    /** Taps the chat form and returns the comment sheet's text field. */
    private fun MainScreen.commentForm(): EditText {
        tap(R.id.form_chat_dummy)
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The sheet is a dialog, so its field is looked up in the latest dialog and not in the
        // activity.
        return ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.form_comment)!!
    }

    /**
     * rootView is the dialog's view tree, so the send button is found beside the field.
     */
    private fun EditText.send() = rootView.findViewById<View>(R.id.button_send)!!

    @Test
    fun aLiveOpenedFromTheScheduleShowsItsDetailAndPlaysItsStream() = MainScreen().use { screen ->
        screen.openLive("Kabar Pagi Live")
        assertTrue(screen.until { screen.playing() == "https://live.tv.app.example/l1/index.m3u8" })
        assertEquals(listOf("Siaran langsung berita pagi."), screen.texts(R.id.description_text))
        // The view is counted at once.
        assertTrue(screen.until { screen.query("{ live(id: \"l1\") { viewCount } }").getJSONObject("live").getInt("viewCount") == 313 })
    }

    @Test
    fun messagesFromTheAppAndFromAnotherClientArriveThroughTheChatRoom() = MainScreen(login = true).use { screen ->
        screen.openLive("Kabar Pagi Live")
        val form = screen.commentForm()
        form.setText("Halo semua")
        form.send().performClick()
        assertTrue(screen.until { screen.chat(R.id.message) == listOf("Halo semua") })
        // Sari sends from another client, straight to the server.
        val own = screen.token
        screen.token = screen.query("mutation { loginWithUsername(username: \"sari\", password: \"sari2024\") { token } }")
            .getJSONObject("loginWithUsername").getString("token")
        screen.query("mutation { sendChatMessage(roomId: \"l1\", message: \"Halo juga\") { id } }")
        screen.token = own
        // The other user's message must reach the app without any action on the screen.
        assertTrue(screen.until { screen.chat(R.id.message) == listOf("Halo semua", "Halo juga") })
        // Only the other user's message is signed with a name.
        assertEquals(listOf("Sari Wulandari"), screen.chat(R.id.username))
    }

    @Test
    fun aBlankMessageCannotBeSent() = MainScreen(login = true).use { screen ->
        screen.openLive("Kabar Pagi Live")
        val form = screen.commentForm()
        assertFalse(form.send().isEnabled)
        form.setText("   ")
        // Both an empty field and one holding only spaces keep send disabled.
        assertFalse(form.send().isEnabled)
        form.setText("Hai")
        assertTrue(form.send().isEnabled)
    }

    @Test
    fun aGuestJoinsTheChatByNameWhereTheLiveAllowsIt() = MainScreen().use { screen ->
        screen.openLive("Kabar Pagi Live")
        screen.tap(R.id.form_chat_dummy)
        val intent = shadowOf(screen.activity).nextStartedActivity
        // A guest who taps the chat form is sent to JoinChatActivity, which the test builds from
        // that intent.
        assertEquals(JoinChatActivity::class.java.name, intent.component?.className)
        val join = Robolectric.buildActivity(JoinChatActivity::class.java, intent).setup().get()
        join.findViewById<View>(R.id.join_as_guest)!!.performClick()
        join.findViewById<EditText>(R.id.anon_username)!!.setText("Tamu Ceria")
        join.findViewById<View>(R.id.join_button)!!.performClick()
        assertTrue(screen.until { join.isFinishing })

        // Back on the live, the open chat names the guest, who chats under that name.
        screen.controller.pause().resume()
        screen.tap(R.id.live_chat_header)
        // The test waits for the loading overlay to go as well, so the chat is ready before the
        // form opens.
        assertTrue(screen.until { screen.texts(R.id.anon_user_text) == listOf("Tamu Ceria") && screen.views<View>(R.id.loading_overlay).isEmpty() })
        val form = screen.commentForm()
        form.setText("Salam dari tamu")
        form.send().performClick()
        assertTrue(screen.until { screen.chat(R.id.message) == listOf("Salam dari tamu") })
    }

    @Test
    fun aLikeIsCountedAndASecondTapTakesItBack() = MainScreen(login = true).use { screen ->
        screen.openLive("Kabar Pagi Live")
        fun score() = screen.query("{ live(id: \"l1\") { score { like userScore } } }").getJSONObject("live").getJSONObject("score")
        screen.tap(R.id.like_button)
        // One tap raises the count to 89 on screen, and the second tap brings it back to 88, which
        // the server holds too.
        assertTrue(screen.until { screen.texts(R.id.like_button) == listOf("89") })
        assertEquals("LIKE", score().getString("userScore"))
        screen.tap(R.id.like_button)
        assertTrue(screen.until { screen.texts(R.id.like_button) == listOf("88") })
        assertEquals(88, score().getInt("like"))
    }

    @Test
    fun aLiveToComeCountsDownAndItsChatAsksAViewerToLogInWhereGuestsMayNot() = MainScreen().use { screen ->
        screen.openLive("Final Liga Kampung Musim Depan")
        // The pattern accepts 23 or 24 hours, so the check holds whichever side of the hour the
        // remaining time falls on. The single entry means exactly one countdown is shown.
        assertTrue(screen.until { screen.texts(R.id.live_countdown).singleOrNull()?.matches(Regex("Live dalam 2[34] jam \\d+ menit \\d+ detik")) == true })
        assertEquals(null, screen.playing())
        screen.tap(R.id.form_chat_dummy)
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aLiveThatComesOnAirWhileCountingDownPlaysWithoutItsCountdown() {
        // The resource path is resolved next to GraphQLServer's class, and the edited copy is
        // handed to MainScreen.
        val data = JSONObject(GraphQLServer::class.java.getResource("data.json")!!.readText())
        // The second live gets a startAt string relative to the server's clock.
        data.getJSONArray("lives").getJSONObject(1).put("startAt", "now+10s")
        MainScreen(data.toString()).use { screen ->
            screen.openLive("Final Liga Kampung Musim Depan")
            assertTrue(screen.until { screen.views<View>(R.id.live_countdown_container).isNotEmpty() })
            // The live starts on the server's clock while the looper's stands still, so the countdown is still running
            // when the player's poll (as onStart sets it going) finds the live on air.
            fun onAir() = screen.query("{ live(id: \"l2\") { isCurrentlyLive } }").getJSONObject("live").getBoolean("isCurrentlyLive")
            val deadline = System.currentTimeMillis() + 20_000
            // The test polls the server every 200 ms on the wall clock for up to 20 s, since the
            // looper's clock is not moving.
            while (!onAir() && System.currentTimeMillis() < deadline) Thread.sleep(200)
            // refreshContent is called directly, doing what the player's poll would do, so the
            // test does not depend on the looper's clock.
            ViewModelProvider(screen.activity).get(MobilePlayerViewModel::class.java).refreshContent()
            // runStill keeps the looper's clock still so the countdown cannot end on its own. Its
            // result is not checked, because the next assertion reports the failure.
            screen.runStill { screen.playing() != null }
            assertEquals("https://live.tv.app.example/l2/index.m3u8", screen.playing())
            assertTrue(screen.views<View>(R.id.live_countdown_container).isEmpty())
        }
    }
}
