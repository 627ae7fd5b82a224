/*
 * Starts a main screen, logged out unless stated otherwise, taps the profile tab and builds
 * LoginActivity from the intent the tab started, since Robolectric records started activities
 * without launching them. Forms are filled by setting EditText text and clicking a button.
 * profileShows goes back to the profile tab to check the shown name. One test checks that a wrong
 * password keeps the login open with the server's message. The other registers through the link's
 * clickable span and then logs in with the new credentials through the query API.
 */
package com.elbelia.tv.feature.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.elbelia.tv.R
import com.elbelia.tv.Start
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.profile.ProfileFragment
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

/** The login screen as the logged-out profile tab opens it, and the register screen its link opens. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun tearDown() = stopKoin()

    private fun MainScreen.openLogin(): LoginActivity {
        tab(R.id.menu_profile)
        // nextStartedActivity is consumed here, so openLogin needs its own tab tap each time;
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    /** Types [values] into the fields with these ids and taps [button]. */
    private fun Activity.submit(button: Int, vararg values: Pair<Int, String>) {
        // Only the listed fields are set, and a field left out keeps its earlier text; the second
        // submit in the wrong-password test relies on this for the username.
        values.forEach { (id, text) -> findViewById<EditText>(id)!!.setText(text) }
        findViewById<TextView>(button)!!.performClick()
    }

    private fun MainScreen.profileShows(name: String): Boolean {
        tab(R.id.menu_profile)
        // The name must match as the single username text on ProfileFragment.
        return until { page is ProfileFragment && texts(R.id.username) == listOf(name) }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheRightOneLogsIn() = MainScreen().use { screen ->
        val login = screen.openLogin()
        login.submit(R.id.log_in_button, R.id.username to "budi", R.id.password to "salah")
        // The message is looked for in the login window's view tree, and the activity must stay
        // open afterwards.
        assertTrue(screen.until { "Invalid username or password" in Start.texts(login.window.decorView) })
        assertFalse(login.isFinishing)
        login.submit(R.id.log_in_button, R.id.password to "rahasia123")
        assertTrue(screen.until { login.isFinishing })
        assertTrue(screen.profileShows("Budi Santoso"))
    }

    @Test
    fun registeringThroughTheLoginLinkMakesAUserThatCanLogIn() = MainScreen().use { screen ->
        val login = screen.openLogin()
        val link = login.findViewById<TextView>(R.id.register)!!
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        register.submit(R.id.register_button, R.id.username to "dewi", R.id.user_additional_info to "dewi@mail.example", R.id.password to "dewi-pass")
        // Registering must finish both screens and return to the main screen.
        assertTrue(screen.until { register.isFinishing && login.isFinishing })
        assertTrue(screen.profileShows("dewi"))
        // Logging in again through the API and setting the screen's token makes the following
        // query run as the new account. This shows the credentials work outside the app's own
        // session.
        screen.token = screen.query("mutation { loginWithUsername(username: \"dewi\", password: \"dewi-pass\") { token } }")
            .getJSONObject("loginWithUsername").getString("token")
        assertEquals("dewi", screen.query("{ user { profile { name } } }").getJSONObject("user").getJSONObject("profile").getString("name"))
    }
}
