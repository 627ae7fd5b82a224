/*
 * Receives push messages and token changes. Messages go straight to NotificationHelper, and a new
 * token goes to CheckService.execute in a GlobalScope coroutine that is not tied to this service's
 * lifetime. sessionService is resolved through Koin on first use, so Koin must already be started.
 */
package com.elbelia.tv.common.customcomponent

import app.notification.NotificationHelper
import app.usecase.CheckService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ElbeliaTVFirebaseMessagingService : FirebaseMessagingService() {

    val sessionService: CheckService by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        NotificationHelper.showPushNotification(this, remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        GlobalScope.launch {
            sessionService.execute(newToken)
        }
    }
}
