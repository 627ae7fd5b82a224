/*
 * Robolectric test that reports a comment and then a reply from a video's detail panel. Each
 * report goes through the report activity that the row's report action starts. That activity is
 * built by hand, since Robolectric does not launch started activities. After each report, the test
 * checks the reports the server has stored.
 */
package com.elbelia.tv.feature.comment

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.videodetail.VideoDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Reporting a comment and a reply from a video's detail panel, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's height, room for the reply sheet's list
class ReportCommentTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own logged-in screen
     * and server.
     */
    private val screen = MainScreen(login = true)

    @After
    fun tearDown() {
        // The screen closes before Koin stops, so its view models are gone before their
        // dependencies are.
        screen.close()
        stopKoin()
    }

    /** The row showing [message] in [list]. */
    private fun row(list: RecyclerView, message: String): View {
        // Only the attached child views are searched. A RecyclerView keeps just the rows near the
        // screen, which is why the loop below scrolls.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.message)?.text?.toString() == message }
        // This waits for more than one item. Its result is not checked, because the loop below
        // ends in a failure of its own when the row never appears.
        screen.until { list.adapter!!.itemCount > 1 }
        for (position in 0 until list.adapter!!.itemCount) {
            // The list scrolls to each position in turn. Three idle rounds give the scroll, the
            // layout and the binding time to finish before searching.
            list.scrollToPosition(position)
            repeat(3) { screen.idle() }
            find()?.let { return it }
        }
        throw AssertionError("no row $message")
    }

    /** Taps report on [row], picks [category] in the activity it opens and sends; returns the stored reports. */
    private fun report(row: View, category: Int): List<Map<String, Any>> {
        row.findViewById<View>(R.id.menu_report)!!.performClick()
        // nextStartedActivity takes the intent the tap started, and returns null if none was
        // started.
        val intent = shadowOf(screen.activity).nextStartedActivity
        val activity = Robolectric.buildActivity(ReportCommentActivity::class.java, intent).setup().get()
        activity.findViewById<RadioButton>(category)!!.performClick()
        // The send action is a menu item, so the test clicks it through the activity's shadow.
        shadowOf(activity).clickMenuItem(R.id.menu_send)
        // The activity finishing is the sign that sending has completed.
        assertTrue(screen.until { activity.isFinishing })
        // The server's reports pile up, so the second report returns both of them.
        return screen.server.reports()
    }

    @Test
    fun aReportedCommentAndAReportedReplyAreStoredOnTheServer() {
        screen.activity.openVideo("v1", null)
        assertTrue(screen.until { screen.activity.supportFragmentManager.findFragmentById(R.id.below_player_container) is VideoDetailFragment })
        val panel = screen.activity.supportFragmentManager.findFragmentById(R.id.below_player_container)!!.requireView()
        val comment = row(panel.findViewById(R.id.recycler_view)!!, "Semoga cepat pulih semuanya.")
        var reports = report(comment, R.id.spam)
        // After the first report exactly one is stored, so single also checks that nothing extra
        // was sent.
        assertEquals(listOf("comment", "cm1", "SPAM"), reports.map { listOf(it["kind"], it["target"], it["category"]) }.single())
        // The comment's reply action opens the reply sheet with its replies.
        comment.findViewById<View>(R.id.reply)!!.performClick()
        val reply = row(panel.findViewById(R.id.reply_recycler_view)!!, "Terima kasih liputannya.")
        reports = report(reply, R.id.sara)
        // The reply's report is the newest one, so last picks it.
        assertEquals(listOf("reply", "r2", "SARA"), reports.map { listOf(it["kind"], it["target"], it["category"]) }.last())
    }
}
