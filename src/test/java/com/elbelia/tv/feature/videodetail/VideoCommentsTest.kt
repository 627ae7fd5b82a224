/*
 * Opens a video's detail panel through MainActivity.openVideo and checks its comment list against
 * the server's answers. The tests cover paging past the first page, posting a comment and a reply
 * to it, the first comment of a video that had none, the send button's blank check, and the login
 * redirect when logged out. Row 0 of the panel's RecyclerView is the details card with the comment
 * form, so comments start at row 1. The MainScreen is kept in a field rather than a use block so
 * that tearDown can close it before stopKoin.
 */
package com.elbelia.tv.feature.videodetail

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.comment.CommentViewHolder
import com.elbelia.tv.feature.login.LoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The comments of a video in its detail panel under the player, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VideoCommentsTest {
    private lateinit var screen: MainScreen

    @After
    fun tearDown() {
        screen.close()
        stopKoin()
    }

    /** Opens video [id] through MainActivity.openVideo (the way of the deep link) and waits for its detail panel to show its comments. */
    private fun open(id: String, rows: Int = 2): VideoDetailFragment {
        screen.activity.openVideo(id, null)
        // Polls the container under the player until it holds the detail fragment.
        val detail = screen.until { screen.activity.supportFragmentManager.findFragmentById(R.id.below_player_container) is VideoDetailFragment }
        assertTrue(detail)
        val fragment = screen.activity.supportFragmentManager.findFragmentById(R.id.below_player_container) as VideoDetailFragment
        // rows counts adapter items including the card: 2 means the card and at least one comment,
        // and rows = 1 waits for the card alone.
        assertTrue(screen.until { list(fragment).adapter!!.itemCount >= rows })
        return fragment
    }

    private fun list(fragment: VideoDetailFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /** The messages of the comments of [video] as the server now answers them, newest first. */
    private fun serverComments(video: String): List<JSONObject> {
        // Asks for up to 50 comments, so all 13 of the paging test come back in one answer, newest
        // first.
        val items = screen.query("{ video(id: \"$video\") { comments(pagination: {limit: 50}) { items { id message replies { items { id message } } } } } }")
            .getJSONObject("video").getJSONObject("comments").getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it) }
    }

    /**
     * The comment row at adapter [position] of the panel's list.
     */
    private fun row(fragment: VideoDetailFragment, position: Int): View {
        val list = list(fragment)
        // Scrolling first makes the RecyclerView lay out and bind the row, since only bound rows
        // have a view holder; the paging test relies on the scroll to row 10 to bring in the next
        // page.
        list.scrollToPosition(position)
        // The until result isn't asserted here; the !! below fails instead if the row never binds.
        screen.until { list.findViewHolderForAdapterPosition(position) is CommentViewHolder }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun message(row: View) = row.findViewById<TextView>(R.id.message)!!.text.toString()

    /** Taps [form], writes [text] in the comment sheet it opens and taps send. */
    private fun send(form: View, text: String) {
        form.performClick()
        screen.idle()
        // getLatestDialog gives the most recently shown dialog, the comment sheet the click just
        // opened.
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.form_comment)!!.setText(text)
        sheet.findViewById<View>(R.id.button_send)!!.performClick()
        screen.idle()
    }

    /** The comment form of the details card (row 0). */
    private fun cardForm(fragment: VideoDetailFragment): View {
        list(fragment).scrollToPosition(0)
        screen.until { list(fragment).findViewHolderForAdapterPosition(0) != null }
        // The card's form is only a trigger: send taps it to open the sheet that holds the real
        // EditText.
        return list(fragment).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.form_comment_dummy)!!
    }

    @Test
    fun theCommentsAreReadPageByPage() {
        screen = MainScreen(login = true)
        // Posts nine more comments on v1 as the logged-in user; with v1's four existing ones that
        // makes 13.
        repeat(9) { screen.query("mutation { addComment(videoId: \"v1\", message: \"Komentar $it\") { id } }") }
        val fragment = open("v1")
        val server = serverComments("v1").map { it.getString("message") }
        assertEquals(13, server.size)
        // 11 items are the card plus a first page of 10 comments, leaving 3 unread.
        assertEquals(11, list(fragment).adapter!!.itemCount)
        // Row 1, the first comment row, holds the server's newest.
        assertEquals(server[0], message(row(fragment, 1)))
        row(fragment, 10)
        // Reaching row 10, the last of the first page, brings the remaining 3, giving 1 + 13 = 14
        // items.
        assertTrue(screen.until { list(fragment).adapter!!.itemCount == 14 })
        // The last row, 13, holds the server's oldest, at index 12.
        assertEquals(server[12], message(row(fragment, 13)))
    }

    @Test
    fun aCommentAndAReplyPostedFromTheAppAreOnTheServer() {
        screen = MainScreen(login = true)
        val fragment = open("v1")
        send(cardForm(fragment), "Semoga lekas surut")
        // Newest first, so the new comment takes row 1.
        assertTrue(screen.until { message(row(fragment, 1)) == "Semoga lekas surut" })
        // Index 0 of the server's list is its newest, the comment just posted.
        val posted = serverComments("v1")[0]
        assertEquals("Semoga lekas surut", posted.getString("message"))
        // A tap on a comment's reply action opens the reply sheet; its form posts a reply to it.
        row(fragment, 1).findViewById<View>(R.id.reply)!!.performClick()
        screen.idle()
        // The reply sheet sits in the fragment's own view, not in a dialog; its form opens the
        // same comment dialog that send fills in.
        send(fragment.requireView().findViewById<View>(R.id.sheet_reply)!!.findViewById(R.id.form_comment_dummy)!!, "Amin")
        // The reply is awaited on the server, under the parent's replies.
        assertTrue(screen.until { serverComments("v1")[0].getJSONObject("replies").getJSONArray("items").length() == 1 })
        val reply = serverComments("v1")[0].getJSONObject("replies").getJSONArray("items").getJSONObject(0)
        assertEquals("Amin", reply.getString("message"))
        // The top comment is still the one posted above, so the reply hangs under it instead of
        // becoming a new top-level comment.
        assertEquals(posted.getString("id"), serverComments("v1")[0].getString("id"))
    }

    @Test
    fun theFirstCommentOfAVideoShows() {
        screen = MainScreen(login = true)
        val fragment = open("v2", rows = 1)
        send(cardForm(fragment), "Komentar pertama")
        // Two items, the card and the new comment, on a video whose list showed the card alone.
        assertTrue(screen.until { list(fragment).adapter!!.itemCount == 2 && message(row(fragment, 1)) == "Komentar pertama" })
    }

    @Test
    fun aBlankCommentCannotBeSent() {
        screen = MainScreen(login = true)
        val fragment = open("v1")
        val before = serverComments("v1").size
        cardForm(fragment).performClick()
        screen.idle()
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        val form = sheet.findViewById<EditText>(R.id.form_comment)!!
        val button = sheet.findViewById<View>(R.id.button_send)!!
        // Send is enabled for one letter but disabled for spaces and a newline alone, so
        // whitespace-only text counts as blank.
        form.setText("a")
        assertTrue(button.isEnabled)
        form.setText(" \n ")
        assertFalse(button.isEnabled)
        // Comparing the server's count after the edits shows that typing alone posted nothing.
        assertEquals(before, serverComments("v1").size)
    }

    @Test
    fun loggedOutTheCommentFormOpensTheLogin() {
        screen = MainScreen()
        val fragment = open("v1")
        val shown = ShadowDialog.getLatestDialog()
        cardForm(fragment).performClick()
        screen.idle()
        // Logged out, tapping the form starts LoginActivity rather than opening a comment sheet.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity?.component?.className)
        assertTrue(shown == null || !shown.isShowing)
    }
}
