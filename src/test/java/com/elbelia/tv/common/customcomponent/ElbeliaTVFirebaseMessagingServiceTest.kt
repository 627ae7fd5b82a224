/*
 * Creates the app's FirebaseMessagingService under Robolectric and feeds it the intents Firebase
 * would deliver: a new-token intent, and receive intents carrying a notification and the app's own
 * id and type extras. Each test opens MainScreen first, so the app and its server are running
 * before the service handles anything. Koin is stopped after each test.
 */
package com.elbelia.tv.common.customcomponent

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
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

/** Firebase hands the service a new token and a push message, as its messaging intents carry them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ElbeliaTVFirebaseMessagingServiceTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * lazy creates the service on first use inside a test, which is after MainScreen has been
     * opened.
     */
    private val service by lazy { Robolectric.buildService(ElbeliaTVFirebaseMessagingService::class.java).create().get() }

    @Test
    fun aNewTokenIsRegisteredWithTheServerForTheLoggedInUser() = MainScreen(login = true).use { screen ->
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        // Requires the server's token map to bind token-1 to budi, the user the logged-in screen
        // belongs to.
        assertTrue(screen.until { screen.server.pushTokens()["token-1"] == "budi" })
    }

    @Test
    fun aPushMessagePostsANotificationWhoseTapOpensItsVideo() = MainScreen().use { screen ->
        fun title(id: String) = screen.query("{ video(id: \"$id\") { title } }").getJSONObject("video").getString("title")
        // Each push has its own message id, m-v10 and m-v11, and uses the video's title as the
        // notification body.
        fun push(id: String) = service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-$id").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Video baru").putExtra("gcm.n.body", title(id))
            .putExtra("id", id).putExtra("type", "PUBLISH"))
        push("v10")
        // A second push, a second later, waits beside the first; a tap on it opens its own video.
        Thread.sleep(1_100)
        push("v11")

        val manager = screen.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager).allNotifications
        // Two notifications show that the second push did not replace the first.
        assertEquals(2, notifications.size)
        // Both notifications are expected on the channel named by push_notification_channel_id;
        // the first one is checked here.
        assertEquals(screen.activity.getString(R.string.push_notification_channel_id), notifications[0].channelId)
        // Picks the notification whose text is v11's title, and throws unless exactly one matches.
        val second = notifications.single { shadowOf(it).contentText == title("v11") }
        // A tap is simulated by delivering the PendingIntent's saved intent, after which the mini
        // player must show v11's title.
        screen.deliver(shadowOf(second.contentIntent).savedIntent)
        assertTrue(screen.until { screen.activity.findViewById<TextView>(R.id.mini_player_title)!!.text == title("v11") })
    }
}
