/*
 * Use case around AuthRepository.registerAnonymousUser that passes the room and the user name on
 * and returns the Profile unchanged.
 */
package app.usecase

import app.data.repository.AuthRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Profile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Registers an anonymous chat user under the given name for a live room and yields the profile
 * the server made for it.
 */
class GetAuthToken(
    private val authRepository: AuthRepository,
    context: CoroutineContext? = null
) : UseCase<GetAuthToken.Params, Profile>(context) {

    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Profile =
        authRepository.registerAnonymousUser(params.roomId, params.username)

    /**
     * Both fields reach the repository in declaration order, roomId first; scope and fetchPolicy
     * are unused.
     */
    data class Params(val roomId: String, val username: String)
}
