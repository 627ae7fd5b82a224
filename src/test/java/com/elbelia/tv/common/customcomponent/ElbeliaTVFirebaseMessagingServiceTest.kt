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

/** J29/J30: Firebase hands the service a new token and a push message, as its messaging intents carry them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ElbeliaTVFirebaseMessagingServiceTest {
    @After
    fun tearDown() = stopKoin()

    private val service by lazy { Robolectric.buildService(ElbeliaTVFirebaseMessagingService::class.java).create().get() }

    @Test
    fun aNewTokenIsRegisteredWithTheServerForTheLoggedInUser() = MainScreen(login = true).use { screen ->
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        assertTrue(screen.until { screen.server.pushTokens()["token-1"] == "budi" })
    }

    @Test
    fun aPushMessagePostsANotificationWhoseTapOpensItsVideo() = MainScreen().use { screen ->
        val video = screen.query("{ video(id: \"v10\") { title } }").getJSONObject("video").getString("title")
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m1").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Video baru").putExtra("gcm.n.body", video)
            .putExtra("id", "v10").putExtra("type", "PUBLISH"))

        val manager = screen.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(screen.activity.getString(R.string.push_notification_channel_id), notification.channelId)
        assertEquals(video, shadowOf(notification).contentText)
        screen.deliver(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(screen.until { screen.activity.findViewById<TextView>(R.id.mini_player_title)!!.text == video })
    }
}
