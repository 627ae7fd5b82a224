/*
 * Loads the user's profile from the repository and keeps the session's stored user id matching the
 * profile's id before returning the profile.
 */
package app.usecase

import app.data.repository.UserRepository
import app.notification.UserSession
import com.elbelia.tv.model.Profile
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserProfile(
    private val userRepository: UserRepository,
    private val credentialHelper: UserSession,
    dispatcher: CoroutineContext? = null
) : UseCase<UseCase.Holder, Profile>(dispatcher) {

    override suspend fun run(params: UseCase.Holder, scope: CoroutineScope, logger: Logger): Profile {
        val profile = userRepository.getUserProfile(logger)

        // When the ids already match, the session is left untouched.
        if (credentialHelper.getUserId() == profile.id) {
            return profile
        }

        // The session id is written on the main dispatcher, and the profile is returned only after
        // that write finishes.
        withContext(Dispatchers.Main) {
            credentialHelper.setUserId(profile.id)
        }

        return profile
    }
}
