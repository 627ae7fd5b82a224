/*
 * Loads a page of the signed-in user's notifications and marks notifications read up to a given
 * id, through the shared ApolloClient. getNotifications turns the query result into a
 * NotificationPage, whose Criteria subclass tells a loaded page apart from an empty one.
 * readNotifications sends the read mutation.
 */
package app.data.repository

import app.error.ParseException
import app.extensions.executeMutation
import app.extensions.executeQuery
import app.extensions.toNotificationList
import app.video.query.NotificationsQuery
import app.video.query.ReadNotificationsMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Criteria
import com.elbelia.tv.model.NotificationPage
import com.elbelia.tv.model.PageInfo

class NotificationRepository(private val apolloClient: ApolloClient) {

    /**
     * These are marker states: the page's criteria says whether a notification list was returned.
     */
    class LoadedNotificationsState: Criteria()
    class EmptyNotificationsState: Criteria()

    @Throws(Exception::class)
    suspend fun getNotifications(
        limit: Int,
        cursor: String,
        cacheHeaders: ResponseFetcher
    ): NotificationPage {
        val data = apolloClient.executeQuery(
            NotificationsQuery(
                f.a.a.i.j_2.c.b(cursor),
                f.a.a.i.j_2.c.b(limit)
            ),
            cacheHeaders
        )
        /**
         * A result with no user is reported as ParseException instead of an empty page.
         */
        val user = data.user ?: throw ParseException("Try to get notifications without logged in")
        /**
         * When the list or its fragment is null, the let block is skipped and the empty page below
         * is returned.
         */
        user.notifications.list?.fragments?.gqlNotificationList?.let {
            return NotificationPage(
                LoadedNotificationsState(),
                it.items.toNotificationList().toList(),
                PageInfo(
                    it.nextCursor ?: "",
                    it.total,
                    it.items.size >= limit
                ),
                user.notifications.totalUnread ?: 0
            )
        }
        /**
         * The empty page has no cursor, a total of 0, no next page and no unread count.
         */
        return NotificationPage(EmptyNotificationsState(), emptyList(), PageInfo("", 0, false), 0)
    }

    @Throws(Exception::class)
    suspend fun readNotifications(lastId: Int) {
        val data = apolloClient.executeMutation(
            ReadNotificationsMutation(lastId)
        )
        // Unlike the live mutations, a null result here raises no exception.
        data.readNotifications
    }
}
