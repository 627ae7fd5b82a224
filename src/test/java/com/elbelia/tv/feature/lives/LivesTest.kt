/*
 * Drives the logged-in main screen to the live tab and checks it against the server's own answers.
 * The shown titles must equal the server's list of lives. The remind-me button must create a
 * live-reminder notification for l2 and show a toast. The calendar button must start an insert
 * intent built from l2's title and start time. Koin is stopped after each test so the next
 * MainScreen can start its own container.
 */
package com.elbelia.tv.feature.lives

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The live tab lists the server's lives; remind me and add to calendar act on the one to come. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class LivesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLiveTabListsTheLivesAndRemindsAndAddsTheComingOneToTheCalendar() = MainScreen(login = true).use { screen ->
        screen.tab(R.id.menu_live)
        // The expected titles come from the server query itself, so the check follows whatever
        // lives the server holds; the limit of 12 bounds the list compared.
        val lives = screen.list("lives(pagination: {limit: 12})")
        assertTrue(screen.until { screen.page is LivesFragment && screen.texts(R.id.live_list_title) == lives })

        // l2 is the only live still to come, so the only card with remind me and add to calendar.
        val coming = screen.query("{ live(id: \"l2\") { title publishedAt } }").getJSONObject("live")
        val notifications = "{ user { notifications { list { items { notificationType watchable { id } } } } } }"
        // notified() queries afresh on every call and scans the raw JSON text. The regex needs
        // LIVE_REMINDER followed by the quoted id l2 with no closing brace between them, so only a
        // reminder inside l2's own object counts.
        fun notified() = screen.query(notifications).toString().let { Regex("LIVE_REMINDER\"[^}]*\"l2\"").containsMatchIn(it) }
        screen.tap(R.id.remind_me)
        // A toast count of exactly 1 ties the toast to this first tap.
        assertTrue(screen.until { notified() && ShadowToast.shownToastCount() == 1 })
        assertEquals(screen.activity.getString(R.string.reminder_will_be_sent), ShadowToast.getTextOfLatestToast())
        // A second reminder is confirmed too.
        screen.tap(R.id.remind_me)
        // Only the count is checked here, so the second tap must show another toast whatever its
        // text.
        assertTrue(screen.until { ShadowToast.shownToastCount() == 2 })

        screen.tap(R.id.add_calendar_button)
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals(coming.getString("title"), intent.getStringExtra(CalendarContract.Events.TITLE))
        // The begin time is the publishedAt instant in epoch milliseconds; if the extra were
        // missing, the 0 default would fail the match.
        assertEquals(Instant.parse(coming.getString("publishedAt")).toEpochMilli(),
            intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

        // Where no calendar app is installed, the tap does nothing.
        shadowOf(screen.activity.application).checkActivities(true)
        // checkActivities(true) makes Robolectric resolve started intents against registered
        // activities, so with no handler for the insert intent this tap must leave the app on the
        // live page.
        screen.tap(R.id.add_calendar_button)
        assertTrue(screen.page is LivesFragment)
    }
}
