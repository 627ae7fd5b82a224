/*
 * Keeps the current video feed page in LiveData and fills it through GetVideoFeedPage. Full loads
 * run under LOAD_CONTENT and replace the page. Next-page loads go through loadMoreLiveData, which
 * passes a cursor and works on the same content. The base class's appState decides whether a full
 * load may start.
 */
package com.elbelia.tv.feature.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.usecase.GetVideoFeedPage
import app.usecase.UseCase
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.VideoPage
import kotlin.coroutines.CoroutineContext

class ExploreViewModel(private val getNewestVideo: GetVideoFeedPage, context: CoroutineContext? = null) : LoadMoreViewModel(context) {

    private val content: MutableLiveData<VideoPage> = MutableLiveData()

    private fun loadContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(LoadAction.LOAD_CONTENT) {
            val liveData = getNewestVideo.execute(GetVideoFeedPage.Params(), fetchStrategy)
            // postValue can be called from any thread, so this works even when the load block does
            // not run on the main thread.
            content.postValue(liveData)
        }
    }

    override fun onLoadMoreNeeded() {
        loadMoreLiveData(content) { cursor ->
            this.getNewestVideo.execute(GetVideoFeedPage.Params(cursor = cursor))
        }
    }

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        // Only a full load in progress blocks a new one; a running LOAD_MORE does not prevent a
        // refresh.
        if (appState.value === LoadStatus.LOADING) return
        loadContent(fetchStrategy)
    }

    fun getContent(): LiveData<VideoPage> = content

    // Loads only when no state has been reported yet
    fun loadInitial() {
        if (appState.value != null) return
        loadContent()
    }
}
