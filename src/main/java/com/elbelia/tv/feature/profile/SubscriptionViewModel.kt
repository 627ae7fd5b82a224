/*
 * Loads the user's subscribed programs one page at a time into contentLiveData, and further pages
 * are appended by cursor through the base class's load-more path. Login changes trigger a
 * network-only reload through loadData, and that subscription is disposed in onCleared.
 */
package com.elbelia.tv.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.safeSubscribe
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.notification.UserSession
import app.usecase.ProgramListUseCase
import app.usecase.UseCase
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.ProgramPage
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class SubscriptionViewModel constructor(
    private val getSubscribedPrograms: ProgramListUseCase,
    credentialHelper: UserSession,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {

    private val contentLiveData = MutableLiveData<ProgramPage>()
    // Reload from the network whenever the login state changes
    private val credentialDisposable: Disposable =
        credentialHelper.loginObservable()
            .safeSubscribe(onNext = {
                loadData(UseCase.FetchPolicy.NETWORK_ONLY)
            })

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        // Skips while appState is LOADING, so a login event during a fetch does not start a second
        // one.
        if (appState.value == LoadStatus.LOADING) {
            return
        }
        loadContent(fetchStrategy)
    }

    fun getContent(): LiveData<ProgramPage> = contentLiveData

    fun loadContentIfNeeded() {
        // Only a call made while appState is still null loads; later calls keep whatever content
        // is already there.
        if (appState.value != null) {
            return
        }

        loadContent()
    }

    private fun loadContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(action = LoadAction.LOAD_CONTENT) {
            // Params without a cursor ask for the first page, while onLoadMoreNeeded passes a
            // cursor for each following page.
            val params = ProgramListUseCase.ProgramParams()
            val page = getSubscribedPrograms.execute(params, fetchStrategy)
            contentLiveData.value = page
        }
    }

    override fun onLoadMoreNeeded() {
        loadMoreLiveData(contentLiveData) { cursor ->
            getSubscribedPrograms.run(ProgramListUseCase.ProgramParams(cursor))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After disposal, login events no longer call loadData on a cleared view model.
        credentialDisposable.dispose()
    }
}
