/*
 * Puts an OkHttp interceptor on every request. It checks the UserSession and, if a user is logged
 * in, sends a copy of the request with a bearer Authorization header.
 */
package com.elbelia.tv.common.customcomponent

import app.notification.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the logged-in user's token as "Authorization: Bearer <token>" with every request, the
 * subscription socket's handshake included. Logged out, requests go as they are.
 */
class TelvetecComponent(private val userSession: UserSession) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Reads the session on every request, so a login or logout takes effect on the next call.
        if (!userSession.isLoggedIn()) return chain.proceed(request)
        // header replaces any Authorization value the request already had.
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer ${userSession.token}")
                .build()
        )
    }
}
