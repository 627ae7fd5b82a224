/*
 * Builds a UserSession over a private SharedPreferences file and checks that its login observable
 * emits only when the logged-in state actually flips.
 */
package app.notification

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login state the app keeps: its stream of login changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // needs nothing of the app's Koin
class UserSessionTest {
    /**
     * Named "session" and opened in private mode from the Robolectric application's context in
     * setUp.
     */
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        f.c.a.a.f_2.g(context)
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    /**
     * Each call builds a new session over the same preferences.
     */
    private fun newSession() = UserSession(f.c.a.a.f_2(), preferences)

    @Test
    fun loginStreamReportsEachChangeOnce() {
        val session = newSession()
        val seen = mutableListOf<Boolean>()
        session.loginObservable().subscribe { seen.add(it) }
        session.setToken("a")
        session.setToken("b")
        session.setUserId("u")
        session.logout()
        // Two token sets and a user-id set produce a single true, and logout a single false, so
        // changes made while already logged in are never re-reported.
        assertEquals(listOf(true, false), seen)
    }
}
