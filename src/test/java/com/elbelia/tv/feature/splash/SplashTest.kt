/*
 * Runs the app's start against a GraphQLServer whose data.json has an edited Android minimum
 * version, and checks which two screens the start reaches. The splash comes first. The main screen
 * follows when the minimum is at or below the app's version or can't be parsed, and the update
 * screen follows when the minimum is above it.
 */
package com.elbelia.tv.feature.splash

import com.elbelia.tv.Start
import com.elbelia.tv.feature.home.MainActivity
import com.elbelia.tv.feature.update.UpdateActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.GraphQLServer

/** The start: the splash checks the app version against the server, then opens the next screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After
    fun tearDown() = stopKoin()

    /** The screens the start reaches when the server's android minimum version is [minimum]. */
    private fun screensWithMinimumVersion(minimum: String): List<Class<*>> {
        val data = JSONObject(GraphQLServer::class.java.getResource("data.json")!!.readText())
        data.getJSONObject("appVersion").getJSONObject("android").put("minimumVersion", minimum)
        // Start.run's result is mapped after the use block returns, so the server is already
        // closed by then; only the first two screens' classes are compared.
        return GraphQLServer(data.toString()).use { Start.run(it, null) }.map { it.javaClass }.take(2)
    }

    @Test
    fun aCurrentAppGoesOnToTheMainScreen() {
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), screensWithMinimumVersion("1.0.0"))
    }

    @Test
    fun aMinimumAboveTheAppForcesTheUpdateScreen() {
        assertEquals(listOf(SplashActivity::class.java, UpdateActivity::class.java), screensWithMinimumVersion("9.0.0"))
    }

    @Test
    fun aVersionTheAppCannotParseStillGoesOnToTheMainScreen() {
        // A minimum that isn't a version number must not block the app.
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), screensWithMinimumVersion("beta"))
    }
}
