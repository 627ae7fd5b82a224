/*
 * Opens the logged-in user's profile tab and compares what it shows with the server's data.
 * Toggling the two notification switches must change both the server settings and
 * ProfileViewModel's settingsData. Sign-out must return to home and leave the user query null. The
 * watchlist, recent and subscription pages must list the server's items and delete or open them.
 * The MainScreen extensions read each list from the server, so expectations follow the server's
 * data rather than fixed titles.
 */
package com.elbelia.tv.feature.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.home.HomeFragment
import com.elbelia.tv.feature.login.LoginActivity
import com.elbelia.tv.feature.program.ProgramFragment
import com.elbelia.tv.feature.search.SearchFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Budi's profile tab, its settings and sign-out, and the three lists it links to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProfileTest {
    @After
    fun tearDown() = stopKoin()

    private fun MainScreen.openProfile() {
        tab(R.id.menu_profile)
        assertTrue(until { page is ProfileFragment && texts(R.id.username) == listOf("Budi Santoso") })
        settle()
    }

    /**
     * Queried again on every call, so conditions inside until track the server.
     */
    private fun MainScreen.settings() = query("{ user { settings { pushNotification emailNotification } } }")
        .getJSONObject("user").getJSONObject("settings")

    /** The titles of one of the user's lists, as the server holds it. */
    private fun MainScreen.userList(field: String): List<String> {
        // field names both the query field and the JSON key, for example watchlist or
        // recentlyWatched.
        val items = query("{ user { $field { items { title } } } }").getJSONObject("user").getJSONObject(field).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("title") }
    }

    /**
     * Opens the profile, taps the list button and returns the server's titles once the page shows
     * exactly them, in order.
     */
    private fun MainScreen.opens(button: Int, field: String): List<String> {
        openProfile()
        tap(button)
        val titles = userList(field)
        assertTrue(until { texts(R.id.title) == titles })
        return titles
    }

    /** Long-presses the row of the video titled [title] and confirms the delete dialog. */
    private fun MainScreen.delete(title: String) {
        // The title view is not long-clickable itself, so the loop climbs its parents until it
        // reaches the view that is, the row that opens the delete dialog.
        var row = views<View>(R.id.title).first { (it as TextView).text == title }
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        idle()
        // The dialog's own delete view is clicked, not a standard positive button.
        ShadowAlertDialog.getLatestAlertDialog()!!.findViewById<View>(R.id.delete)!!.performClick()
    }

    @Test
    fun theProfileShowsTheUserAndItsSwitchesChangeTheServerSettings() = MainScreen(login = true).use { screen ->
        screen.openProfile()
        val push = screen.views<SwitchMaterial>(R.id.push_notif_switch).single()
        val email = screen.views<SwitchMaterial>(R.id.email_notif_switch).single()
        assertTrue(screen.until { push.isChecked && email.isChecked })
        // Each tap waits, as a user would, until the app shows the server's answer to the one before.
        val shown = ViewModelProvider(screen.activity).get(ProfileViewModel::class.java).settingsData
        // Push is tapped through its row id; email and the second push are clicked on the
        // switches. Each step waits for the switch, the view model and the server to agree before
        // the next tap.
        screen.tap(R.id.push_notif)
        assertTrue(screen.until { !push.isChecked && shown.value?.pushNotification == false && !screen.settings().getBoolean("pushNotification") })
        email.performClick()
        assertTrue(screen.until { !email.isChecked && shown.value?.emailNotification == false && !screen.settings().getBoolean("emailNotification") })
        push.performClick()
        assertTrue(screen.until { shown.value?.pushNotification == true && screen.settings().getBoolean("pushNotification") })
        // Turning push back on must leave email off on the server.
        assertEquals(false, screen.settings().getBoolean("emailNotification"))
        // Back on the profile after Home, the reloaded settings are the server's.
        screen.tab(R.id.menu_home)
        // loads counts settingsData emissions. observeForever delivers the current value at once,
        // which makes one, so loads > 1 shows a fresh load after the profile reopens.
        var loads = 0
        shown.observeForever { loads++ }
        screen.openProfile()
        assertTrue(screen.until { loads > 1 })
        // The reloaded switches must match the server: push on, email off.
        assertTrue(screen.views<SwitchMaterial>(R.id.push_notif_switch).single().isChecked)
        assertFalse(screen.views<SwitchMaterial>(R.id.email_notif_switch).single().isChecked)
    }

    @Test
    fun signingOutReturnsTheTabsToTheirLoggedOutState() = MainScreen(login = true).use { screen ->
        screen.openProfile()
        screen.tap(R.id.sign_out)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screen.until { screen.page is HomeFragment })
        // The server's user field is now null, so queries from the screen no longer run as the
        // user.
        assertTrue(screen.query("{ user { profile { name } } }").isNull("user"))
        screen.tab(R.id.menu_profile)
        // Logged out, the profile tab starts LoginActivity instead of showing the profile, and the
        // page stays home.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity?.component?.className)
        assertTrue(screen.page is HomeFragment)
    }

    @Test
    fun theWatchlistRemovesAVideoAndPlaysOne() = MainScreen(login = true).use { screen ->
        val titles = screen.opens(R.id.watchlist_button, "watchlist")
        // The header's button plays the list, and says so.
        assertEquals(listOf("Putar semua"), screen.texts(R.id.schedule_header_text))
        // Deleting the first title must leave the rest, in order, both on screen and on the
        // server.
        screen.delete(titles[0])
        val rest = titles.drop(1)
        assertTrue(screen.until { screen.texts(R.id.title) == rest && screen.userList("watchlist") == rest })
        // rest[1] is the third original title: with titles a, b, c, d, rest is b, c, d and the tap
        // plays c in the mini player.
        screen.tap(R.id.title, rest[1])
        val playing = screen.activity.findViewById<TextView>(R.id.mini_player_title)!!
        assertTrue(screen.until { playing.text == rest[1] })
        // The related list under the player is the rest of the watchlist ("WL").
        val below = screen.activity.findViewById<View>(R.id.below_player_container)!!
        // Only containment is required: every remaining title except the playing one must show
        // below the player, and other titles there are allowed.
        assertTrue(screen.until { screen.texts(R.id.title, below).containsAll(rest - rest[1]) })
    }

    @Test
    fun recentVideosAreDeletedOneAndThenAll() = MainScreen(login = true).use { screen ->
        val titles = screen.opens(R.id.recent_button, "recentlyWatched")
        // titles - titles[1] drops the first element equal to the second title, keeping the others
        // in order.
        screen.delete(titles[1])
        assertTrue(screen.until { screen.texts(R.id.title) == titles - titles[1] && screen.userList("recentlyWatched") == titles - titles[1] })
        // The header text clears the whole list once the dialog is confirmed; the empty container
        // must show and the server's list must be empty.
        screen.tap(R.id.schedule_header_text)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screen.until { screen.views<View>(R.id.empty_user_item_list_container).isNotEmpty() })
        assertEquals(emptyList<String>(), screen.userList("recentlyWatched"))
    }

    @Test
    fun subscriptionsShowTheFollowedProgramsAndOpenThem() = MainScreen(login = true).use { screen ->
        screen.openProfile()
        screen.tap(R.id.subscription_button)
        val programs = screen.query("{ user { subscriptions { items { name } } } }").getJSONObject("user")
            .getJSONObject("subscriptions").getJSONArray("items")
        // The thumbnail count must match the server's subscription count before the first
        // thumbnail is tapped.
        assertTrue(screen.until { screen.page is SubscriptionFragment && screen.views<View>(R.id.thumbnail).size == programs.length() })
        screen.tap(R.id.thumbnail)
        val first = programs.getJSONObject(0).getString("name")
        // The opened program must be the first item the server lists.
        assertTrue(screen.until { screen.page is ProgramFragment && screen.texts(R.id.program_name) == listOf(first) })
    }

    @Test
    fun seeAllOnAnEmptySubscriptionsPageOpensTheSearchInTheMainScreen() = MainScreen(login = true).use { screen ->
        listOf("p1", "p5").forEach { screen.query("mutation { unsubscribe(programId: \"$it\") { id } }") }
        // With p1 and p5 unsubscribed through the API first, the subscriptions page must show its
        // empty state and its see-all button.
        screen.openProfile()
        screen.tap(R.id.subscription_button)
        screen.tap(R.id.button_see_all_program)
        assertTrue(screen.until { screen.page is SearchFragment })
        // See-all must switch the main screen to search without finishing the activity.
        assertFalse(screen.activity.isFinishing)
    }
}
