/*
 * Manages the watchlist screen: the first page of videos goes into contentLiveData, and more pages
 * are loaded by cursor through the base class. A removed video is published through
 * removedVideoLiveData until clearRemovedVideo resets it to null. Every login change forces a
 * network-only reload through loadData, which is skipped while a load is already in progress. The
 * login subscription lasts as long as the view model and is disposed in onCleared.
 */
package com.elbelia.tv.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.safeSubscribe
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.notification.UserSession
import app.usecase.GetVideoFeed
import app.usecase.IsVideoHidden
import app.usecase.UseCase
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.VideoPage
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class WatchlistViewModel constructor(
    private val getWatchlist: GetVideoFeed,
    private val removeFromWatchList: IsVideoHidden,
    credentialHelper: UserSession,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {

    private val contentLiveData = MutableLiveData<VideoPage>()
    // Reload from the network whenever the login state changes
    private val credentialDisposable: Disposable =
        credentialHelper.loginObservable()
            .safeSubscribe() {
                loadData(UseCase.FetchPolicy.NETWORK_ONLY)
            }
    private val removedVideoLiveData = MutableLiveData<Video>()

    fun clearRemovedVideo() {
        // Setting null keeps the last removed video from being handed again to an observer that
        // subscribes later.
        removedVideoLiveData.value = null
    }

    fun getRemovedVideos(): LiveData<Video> = removedVideoLiveData

    fun getContent(): LiveData<VideoPage> = contentLiveData

    fun loadContentIfNeeded() {
        // Loads only while appState is still null.
        if (appState.value != null) {
            return
        }
        loadContent()
    }

    private fun loadContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(action = LoadAction.LOAD_CONTENT) {
            // The returned page is set as the new value, replacing the whole previous value of
            // contentLiveData.
            getWatchlist.execute(GetVideoFeed.Params(), fetchStrategy)
                .let(contentLiveData::setValue)
        }
    }

    override fun onLoadMoreNeeded() {
        loadMoreLiveData(contentLiveData) { cursor ->
            getWatchlist.run(GetVideoFeed.Params(cursor))
        }
    }

    fun removeWatchlist(video: Video) {
        execute(action = LoadAction.LOAD_CONTENT) {
            // removedVideoLiveData is set only after run returns, so the UI drops the video once
            // the removal has finished.
            removeFromWatchList.run(video.id)
            removedVideoLiveData.value = video
        }
    }

    override fun onCleared() {
        super.onCleared()
        credentialDisposable.dispose()
    }

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        // Guards against overlapping fetches; a call made while appState is LOADING is dropped,
        // not queued.
        if (appState.value == LoadStatus.LOADING) {
            return
        }
        loadContent(fetchStrategy)
    }
}
