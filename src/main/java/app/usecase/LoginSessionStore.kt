/*
 * Registers an account, stores the returned token in the user session, fetches the profile and
 * stores its id, then returns the token. The token must be stored before the profile is requested.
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

class LoginSessionStore(
  private val authRepository: AuthRepository,
  private val userRepository: UserRepository,
  private val credentialHelper: UserSession,
  context: CoroutineContext? = null
) : UseCase<LoginSessionStore.RegisterParams, String>(context) {

  override suspend fun run(params: RegisterParams, scope: CoroutineScope, options: ResponseFetcher): String {
    val token = authRepository.register(
      params.user,
      params.password,
      params.email,
      params.phone
    )
    // Only the token write is switched to the main dispatcher; the profile fetch and the setUserId
    // call stay on the caller's context.
    withContext(Dispatchers.Main) {
      credentialHelper.setToken(token)
    }

    // NETWORK_ONLY bypasses the Apollo cache, so this read ignores the options passed in and
    // always asks the server.
    val user = userRepository.getUserProfile(ApolloResponseFetchers.NETWORK_ONLY)
    credentialHelper.setUserId(user.id)

    return token
  }

  data class RegisterParams(
    val user: String,
    val password: String,
    val email: String?,
    val phone: String?
  ) {
    override fun toString(): String =
      "Params(user=$user, password=$password, email=$email, phone=$phone)"
  }
}
