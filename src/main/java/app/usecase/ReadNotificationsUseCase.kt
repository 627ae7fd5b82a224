/*
 * Use case around NotificationRepository.readNotifications, which is passed the id held in Params.
 */
package app.usecase

import app.data.repository.NotificationRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ReadNotificationsUseCase(
    private val notificationRepository: NotificationRepository,
    context: CoroutineContext? = null)
    : UseCase<ReadNotificationsUseCase.Params, Unit>(context) {

    /**
     * Exceptions from readNotifications are not caught here, and scope is unused too.
     */
    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher) {
        // The passed fetchPolicy is not applied here, and the use case always yields Unit.
        notificationRepository.readNotifications(params.lastNotificationId)
    }

    /**
     * An Int id, unlike the String ids that the other use cases take.
     */
    data class Params(val lastNotificationId: Int)
}
