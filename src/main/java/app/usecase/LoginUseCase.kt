/*
 * Signs a user in and fills the UserSession. run gets a token from AuthRepository.login and stores
 * it on the main thread. It then reads the user's profile, stores the profile's id and returns the
 * token to the caller.
 */
package app.usecase

import app.data.repository.AuthRepository
import app.data.repository.UserRepository
import app.notification.UserSession
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginUseCase(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val credentialHelper: UserSession,
    context: CoroutineContext? = null)
    : UseCase<LoginUseCase.Params, String>(context) {

    /**
     * If getUserProfile throws, the token is already stored but no user id is set, and the
     * exception leaves run uncaught.
     */
    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): String {
        // If login throws, no token or user id is stored.
        val token = authRepository.login(params.user, params.password)
        // Session state is updated on the main thread
        withContext(Dispatchers.Main) {
            credentialHelper.setToken(token)
        }
        // Always fetched from the network whatever fetchPolicy was passed, after the new token is
        // stored.
        val profile = userRepository.getUserProfile(ApolloResponseFetchers.NETWORK_ONLY)
        // Runs on the use case's context, not Main; the token is already set by this point.
        credentialHelper.setUserId(profile.id)
        // The same token that setToken already stored.
        return token
    }

    /**
     * Passed to login unchanged, user first and password second.
     */
    data class Params(val user: String, val password: String)
}
