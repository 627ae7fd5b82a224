/*
 * Use case around NotificationRepository.getNotifications for cursor-based paging of
 * notifications.
 */
package app.usecase

import app.data.repository.NotificationRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.NotificationPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the user's notifications, the one after the cursor `after`.
 */
class GetNotifications(
    private val notificationRepository: NotificationRepository,
    context: CoroutineContext? = null
) : UseCase<GetNotifications.Params, NotificationPage>(context) {

    /**
     * The repository takes limit before the cursor, the reverse of Params: Params(after = "c1")
     * becomes getNotifications(20, "c1", fetchPolicy), and scope is unused.
     */
    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): NotificationPage =
        notificationRepository.getNotifications(params.limit, params.after, fetchPolicy)

    /**
     * With no cursor, the first page.
     */
    data class Params(val after: String = "", val limit: Int = 20)
}
