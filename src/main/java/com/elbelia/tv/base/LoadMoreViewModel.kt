/*
 * Adds cursor-based paging to the base view model. Each helper asks a suspend function for the
 * page after the held cursor, appends its items to the page already held and takes over the new
 * page info. It then hands the same grown object back, either by posting it to a MutableLiveData
 * or through a callback. Both helpers skip the request while appState reads LOAD_MORE or the held
 * page reports no next item.
 */
package com.elbelia.tv.base

import androidx.lifecycle.MutableLiveData
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.usecase.execute
import com.elbelia.tv.model.Page
import kotlin.coroutines.CoroutineContext

abstract class LoadMoreViewModel(coroutineContext: CoroutineContext? = null) :
    BaseViewModel(coroutineContext) {

    /**
     * What the list pages call when their list nears its end. A view model pages either here or
     * in onLoadMoreNeeded, which this hands on to.
     */
    open fun loadMore() {
        onLoadMoreNeeded()
    }

    /**
     * Fetches the next page. Nothing by default.
     */
    open fun onLoadMoreNeeded() {
    }

    /**
     * loadMoreLiveData under the name ChannelViewModel calls it by.
     */
    protected fun <T : Page<ItemType, Criteria>, ItemType, Criteria : com.elbelia.tv.model.Criteria> loadMore(
        liveData: MutableLiveData<T>,
        loadMoreFunction: suspend (nextCursor: String) -> T
    ) = loadMoreLiveData(liveData, loadMoreFunction)

    protected fun <T : Page<ItemType, Criteria>, ItemType, Criteria : com.elbelia.tv.model.Criteria> loadMoreLiveData(
        liveData: MutableLiveData<T>,
        loadMoreFunction: suspend (nextCursor: String) -> T
    ) {
        // With no page posted yet there is nothing to extend, so the call does nothing.
        val value = liveData.value ?: return
        if (appState.value != LoadStatus.LOAD_MORE && value.info.isHasNextItem) {
            execute(action = LoadAction.LOAD_MORE) {
                val page = loadMoreFunction(value.info.nextCursor)
                // The held page is changed in place and the same instance is posted: a 20-item
                // page plus a 20-item fetch posts one object with 40 items and the second page's
                // cursor and next-item flag.
                value.items.addAll(page.items)
                value.info = page.info
                liveData.postValue(value)
            }
        }
    }

    /**
     * The same flow for a page kept outside LiveData: a null item is skipped, and the grown item
     * goes to onResult.
     */
    protected fun <T : Page<ItemType, Criteria>, ItemType, Criteria : com.elbelia.tv.model.Criteria> loadMoreItem(
        item: T?,
        onResult: (T) -> Unit,
        loadMoreFunction: suspend (nextCursor: String) -> T
    ) {
        if (appState.value != LoadStatus.LOAD_MORE && item != null && item.info.isHasNextItem) {
            execute(action = LoadAction.LOAD_MORE) {
                val page = loadMoreFunction(item.info.nextCursor)
                item.items.addAll(page.items)
                item.info = page.info
                onResult(item)
            }
        }
    }

}
