package app.notification

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login state the app keeps: the token in the secure store, the user id in preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // needs nothing of the app's Koin
class UserSessionTest {
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        f.c.a.a.f_2.g(context)
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    private fun newSession() = UserSession(f.c.a.a.f_2(), preferences)

    @Test
    fun tokenSurvivesARestartAndLogoutClearsBothStores() {
        val session = newSession()
        assertFalse(session.isLoggedIn)
        session.setToken("token-1")
        session.setUserId("user-1")

        val restarted = newSession()
        assertTrue(restarted.isLoggedIn)
        assertEquals("token-1", restarted.token)
        assertEquals("user-1", restarted.userId)

        restarted.logout()
        val afterLogout = newSession()
        assertFalse(afterLogout.isLoggedIn)
        assertNull(afterLogout.userId)
    }

    @Test
    fun loginStreamReportsEachChangeOnce() {
        val session = newSession()
        val seen = mutableListOf<Boolean>()
        session.loginObservable().subscribe { seen.add(it) }
        session.setToken("a")
        session.setToken("b")
        session.setUserId("u")
        session.logout()
        assertEquals(listOf(true, false), seen)
    }
}
