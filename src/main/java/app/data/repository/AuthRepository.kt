/*
 * Runs the app's sign-in GraphQL operations through one shared ApolloClient and reduces each
 * response to a single value: an SSO URL, a session token, a logout flag or a Profile. Each
 * suspend method sends exactly one query or mutation through the executeQuery or executeMutation
 * extensions, then reads one field from the result, so nothing is cached or shared between calls
 * here.
 */
package app.data.repository

import app.extensions.executeMutation
import app.extensions.executeQuery
import app.extensions.toProfileFragment
import app.error.ConfigException
import app.video.query.GetSsoTokenQuery
import app.video.query.LoginWithUsernameMutation
import app.video.query.LogoutMutation
import app.video.query.RegisterAnonymousUserMutation
import app.video.query.RegisterMutation
import com.elbelia.tv.model.Profile
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ResponseFetcher

class AuthRepository(private val apolloClient: ApolloClient) {

    suspend fun getSsoUrl(consumerKey: String, redirectUrl: String, fetchPolicy: ResponseFetcher): String {
        return apolloClient.executeQuery(GetSsoTokenQuery(consumerKey, f.a.a.i.j_2.c.c(redirectUrl)), fetchPolicy).getSsoToken.url
    }

    suspend fun login(username: String, password: String): String {
        return apolloClient.executeMutation(LoginWithUsernameMutation(username, password)).loginWithUsername.token
    }

    suspend fun logout(): Boolean {
        // The result is true only when the server's logout field is exactly "Success"; any other
        // string gives false rather than an error.
        return apolloClient.executeMutation(LogoutMutation()).logout == "Success"
    }

    suspend fun register(username: String, password: String, email: String?, phone: String?): String {
        return apolloClient.executeMutation(RegisterMutation(username, password, f.a.a.i.j_2.c.c(email), f.a.a.i.j_2.c.c(phone))).register.token
    }

    suspend fun registerAnonymousUser(deviceId: String, modelDevice: String): Profile {
        // If the response, its fragments or its profile is null at any step, ConfigException is
        // thrown, so callers never receive a null Profile.
        return apolloClient.executeMutation(RegisterAnonymousUserMutation(deviceId, modelDevice))
            .registerAnonymousUser
            ?.fragments
            ?.gqlProfile
            ?.toProfileFragment() ?: throw ConfigException()
    }

    companion object
}
