/*
 * Holds the notification page shown on screen, loading it through GetNotifications and extending
 * it with further pages on request. The login subscription set up at construction reloads or
 * clears the page and lives until onCleared. Marking everything read is keyed on the newest loaded
 * notification and is followed by a network-first reload.
 */
package com.elbelia.tv.feature.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.NotificationRepository.EmptyNotificationsState
import app.extensions.safeSubscribe
import app.notification.UserSession
import app.model.state.LoadAction
import app.usecase.GetNotifications
import app.usecase.ReadNotificationsUseCase
import app.usecase.UseCase
import app.usecase.UseCase.FetchPolicy
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.NotificationPage
import com.elbelia.tv.model.PageInfo
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class NotificationViewModel(
    private val getNotifications: GetNotifications,
    private val readNotifications: ReadNotificationsUseCase,
    credentialHelper: UserSession,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {
    /**
     * This is the single page source, replaced by each load, each logout and each load-more.
     */
    private val notifications = MutableLiveData<NotificationPage>()
    private val disposable: Disposable

    fun getNotificationsLiveData(): LiveData<NotificationPage> = notifications

    init {
        // Each login emission reloads network-first so the list matches the current account, and a
        // logout empties it (no unread left); disposed in onCleared.
        disposable = safeSubscribe(
            credentialHelper.loginObservable(),
            onNext = { isLoggedIn ->
                if (isLoggedIn) loadData(FetchPolicy.NETWORK_FIRST)
                else notifications.value = NotificationPage(EmptyNotificationsState(), emptyList(), PageInfo("", 0, false), 0)
            },
        )
    }

    fun loadIfEmpty() {
        // Any existing load state means a load has already started, so this only fires before the
        // first one.
        if (appState.value != null) {
            return
        }

        loadContent()
    }

    /**
     * Without an explicit policy, the use case default applies; login and read-all pass
     * NETWORK_FIRST instead.
     */
    private fun loadContent(fetchStrategy: FetchPolicy = UseCase.defaultPolicy) {
        execute(action = LoadAction.LOAD_CONTENT) {
            notifications.value = getNotifications.execute(
                GetNotifications.Params(),
                fetchStrategy
            )
        }
    }

    override fun loadData(fetchStrategy: FetchPolicy) {
        loadContent(fetchStrategy)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    override fun onLoadMoreNeeded() {
        // The lambda receives the cursor supplied by loadMoreLiveData and passes it as after, so
        // the following page is fetched.
        loadMoreLiveData(notifications) {
            getNotifications.execute(GetNotifications.Params(after = it))
        }
    }

    // Marks notifications up to the first loaded one as read, then reloads the list.
    fun readAllNotifications() {
        val latestNotification = notifications.value?.items?.firstOrNull() ?: return
        // A null or non-numeric id such as "abc" skips the request, while "42" sends
        // lastNotificationId 42.
        latestNotification.id?.toIntOrNull()?.let { id ->
            execute {
                readNotifications.execute(
                    ReadNotificationsUseCase.Params(
                        lastNotificationId = id
                    )
                )
                // The reload runs after the read call in the same block, so it fetches from the
                // network once the read request is done.
                loadContent(FetchPolicy.NETWORK_FIRST)
            }
        }
    }
}
