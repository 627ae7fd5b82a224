/*
 * Use case around ServiceRepository.registerPushNotification, with the push token as its String
 * param.
 */
package app.usecase

import app.data.repository.ServiceRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the device's push token with the server and yields the server's success flag.
 */
class CheckService(
    private val serviceRepository: ServiceRepository,
    context: CoroutineContext? = null
) : UseCase<String, Boolean>(context) {

    /**
     * scope and fetchPolicy are unused; the repository's Boolean comes back unchanged, and its
     * exceptions are not caught here.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Boolean =
        serviceRepository.registerPushNotification(params)
}
