/*
 * Backs the recent-videos screen: the first page of recent videos goes into contentLiveData, and
 * further pages are added by cursor through the base class's load-more path. Videos can be removed
 * one at a time or all at once. A single removal is published through removedVideoLiveData until
 * clearRemovedVideo resets it. A login subscription forces a network-only reload and is disposed
 * in onCleared.
 */
package com.elbelia.tv.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.safeSubscribe
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.notification.UserSession
import app.usecase.CheckVideos
import app.usecase.IsVideoFlagged
import app.usecase.UseCase
import app.usecase.VideoPageQuery
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.VideoPage
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class RecentViewModel constructor(
    private val getRecentVideos: VideoPageQuery,
    private val removeFromRecent: IsVideoFlagged,
    private val removeAllFromRecent: CheckVideos,
    credentialHelper: UserSession,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {

    /**
     * This LiveData is also handed to loadMoreLiveData, whose lambda receives a cursor and
     * requests the page that follows.
     */
    private val contentLiveData = MutableLiveData<VideoPage>()
    // Reload from the network whenever the login state changes
    private val credentialDisposable: Disposable =
        credentialHelper.loginObservable()
            .safeSubscribe() {
                loadData(UseCase.FetchPolicy.NETWORK_ONLY)
            }
    private val removedVideoLiveData = MutableLiveData<Video>()

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        // A call that arrives while appState is LOADING is dropped rather than queued, so repeated
        // login events cannot start overlapping fetches.
        if (appState.value == LoadStatus.LOADING) {
            return
        }
        loadContent(fetchStrategy)
    }

    fun getContent(): LiveData<VideoPage> = contentLiveData

    fun getRemovedVideos(): LiveData<Video> = removedVideoLiveData

    fun clearRemovedVideo() {
        removedVideoLiveData.value = null
    }

    fun loadContentIfNeeded() {
        // Loads only while appState is still null; once it holds any status, later calls do
        // nothing.
        if (appState.value != null) {
            return
        }

        loadContent()
    }

    private fun loadContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(action = LoadAction.LOAD_CONTENT) {
            val param = VideoPageQuery.VideoPageParams()
            // The first page uses the caller's fetch policy, while load-more pages go through run
            // with a cursor.
            val page = getRecentVideos.execute(param, fetchStrategy)
            contentLiveData.value = page
        }
    }

    override fun onLoadMoreNeeded() {
        loadMoreLiveData(contentLiveData) { cursor ->
            getRecentVideos.run(VideoPageQuery.VideoPageParams(cursor))
        }
    }

    fun removeAllRecent() {
        execute{
            removeAllFromRecent.run(Unit)
            // After everything is cleared, the list is reloaded rather than edited locally.
            refreshFromNetwork()
        }
    }

    fun removeRecent(video: Video) {
        execute{
            removeFromRecent.run(video.id)
            // This is set only after removeFromRecent.run returns inside execute, so the UI drops
            // the video once the removal has finished.
            removedVideoLiveData.value = video
        }
    }

    override fun onCleared() {
        super.onCleared()
        credentialDisposable.dispose()
    }
}
