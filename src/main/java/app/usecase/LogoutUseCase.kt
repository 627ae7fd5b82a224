/*
 * Ends the session: AuthRepository.logout runs first, and its Boolean decides whether
 * UserSession.logout follows; the Holder param, scope and fetchPolicy play no part.
 */
package app.usecase

import app.data.repository.AuthRepository
import app.notification.UserSession
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val authRepository: AuthRepository,
    private val credentialHelper: UserSession,
    context: CoroutineContext? = null)
    : UseCase<UseCase.Holder, Boolean>(context) {

    override suspend fun run(params: UseCase.Holder, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Boolean {
        // If logout throws, nothing here catches it, and the local session is left as it was.
        val isSuccess = authRepository.logout()
        // The local session is cleared only when the server logout succeeds; on false it stays
        // intact and false is returned.
        if (isSuccess) {
            // Session state is cleared on the main thread
            withContext(Dispatchers.Main) {
                credentialHelper.logout()
            }
        }
        // The server's flag, returned whether or not the session was cleared.
        return isSuccess
    }
}
