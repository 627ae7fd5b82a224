/*
 * Use case around AuthRepository.getSsoUrl that returns the URL string unchanged.
 */
package app.usecase

import app.data.repository.AuthRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server for the single sign-on URL of a consumer and yields it.
 */
class RequestAccessToken(
    private val authRepository: AuthRepository,
    context: CoroutineContext? = null
) : UseCase<RequestAccessToken.AccessTokenParams, String>(context) {

    override suspend fun run(params: AccessTokenParams, scope: CoroutineScope, fetchPolicy: ResponseFetcher): String =
        authRepository.getSsoUrl(params.consumerKey, params.redirectUrl, fetchPolicy)

    /**
     * consumerKey and redirectUrl go to getSsoUrl in this order, followed by the forwarded
     * fetchPolicy; scope is unused and no exception is caught here.
     */
    data class AccessTokenParams(val consumerKey: String, val redirectUrl: String)
}
