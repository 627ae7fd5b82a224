/*
 * Checks that, when logged in, the home badge shows the server's unread count. Tapping the badge
 * opens NotificationFragment, whose rows must equal the server's items formatted with the video or
 * live template. After the inbox opens, the server's unread count must reach zero. Going back must
 * leave home with no badge text, and signing out through the confirm dialog must clear the badge
 * as well.
 */
package com.elbelia.tv.feature.notification

import android.app.AlertDialog
import android.content.DialogInterface
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The inbox lists the user's notifications newest first, marks them all read and clears the badge. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class NotificationTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theInboxListsTheUsersNotificationsAndMarksThemRead() = MainScreen(login = true).use { screen ->
        val inbox = "{ user { notifications { totalUnread list { items { notificationType watchable { title program { name } } } } } } }"
        // The expected state is read before the badge tap, because opening the inbox must then
        // bring the server's unread count to zero.
        val before = screen.query(inbox).getJSONObject("user").getJSONObject("notifications")
        assertTrue(screen.until { screen.texts(R.id.notif_badge) == listOf("${before.getInt("totalUnread")}") })

        screen.tap(R.id.notif_badge)
        val items = before.getJSONObject("list").getJSONArray("items")
        val expected = (0 until items.length()).map { items.getJSONObject(it) }.map {
            // Any type other than NEW_VIDEO uses the live template; both templates take the
            // program name first, then the title.
            val template = if (it.getString("notificationType") == "NEW_VIDEO") R.string.video_template_notification else R.string.live_template_notification
            val watchable = it.getJSONObject("watchable")
            screen.activity.getString(template, watchable.getJSONObject("program").getString("name"), watchable.getString("title"))
        }
        assertTrue(screen.until { screen.page is NotificationFragment && screen.texts(R.id.text) == expected })
        // The server is queried again inside the condition, so the read state is checked as
        // stored.
        assertTrue(screen.until { screen.query(inbox).getJSONObject("user").getJSONObject("notifications").getInt("totalUnread") == 0 })

        screen.activity.onBackPressed()
        // An empty list means the badge shows no text at all rather than a zero.
        assertTrue(screen.until { screen.page is HomeFragment && screen.texts(R.id.notif_badge).isEmpty() })
    }

    @Test
    fun signingOutHidesTheLastUsersUnreadBadge() = MainScreen(login = true).use { screen ->
        assertTrue(screen.until { screen.texts(R.id.notif_badge).isNotEmpty() })
        screen.tab(R.id.menu_profile)
        screen.tap(R.id.sign_out)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the positive button confirms sign-out, home must show no badge for the signed-out
        // session.
        assertTrue(screen.until { screen.page is HomeFragment && screen.texts(R.id.notif_badge).isEmpty() })
    }
}
