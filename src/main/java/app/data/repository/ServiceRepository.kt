package app.data.repository

import app.video.query.RegisterPushNotificationUserAgentMutation
import app.video.query.SetEmailNotificationMutation
import app.video.query.SetPushNotificationMutation
import app.extensions.executeMutation
import com.apollographql.apollo.ApolloClient

class ServiceRepository(
    private val apolloClient: ApolloClient
) {

    /**
     * The returned Boolean is the success flag from the server's response, not a local check;
     * userAgent may be null and is passed through unchanged.
     */
    suspend fun registerPushNotification(userAgent: String?): Boolean {
        val result = apolloClient.executeMutation(
            RegisterPushNotificationUserAgentMutation(
                userAgent
            )
        )
        return result.registerPushNotificationUserAgent.success
    }

    suspend fun setEmailNotification(isActive: Boolean): Boolean {
        val result = apolloClient.executeMutation(SetEmailNotificationMutation(isActive))
        return result.setEmailNotification.emailNotification
    }

    /**
     * Like setEmailNotification, this reports the setting as the server now holds it, so callers
     * compare it with isActive to know whether the change applied.
     */
    suspend fun setPushNotification(isActive: Boolean): Boolean {
        val result = apolloClient.executeMutation(SetPushNotificationMutation(isActive))
        return result.setPushNotification.pushNotification
    }

}
