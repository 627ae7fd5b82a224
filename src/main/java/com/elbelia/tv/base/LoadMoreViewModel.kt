package com.elbelia.tv.base

import app.model.state.LoadAction
import app.model.state.LoadStatus
import com.elbelia.tv.model.Page
import kotlin.coroutines.CoroutineContext

abstract class LoadMoreViewModel(coroutineContext: CoroutineContext? = null) :
    BaseViewModel(coroutineContext) {

    protected fun <T : Page<ItemType, Criteria>, ItemType, Criteria> loadMoreLiveData(
        liveData: androidx.lifecycle.q<T>,
        loadMoreFunction: suspend (nextCursor: String) -> T
    ) {
        // Nothing happens until the LiveData already holds a first page.
        val value = liveData.e() ?: return
        // Skips while a load-more is already running or when the last page has no next cursor, so
        // at most one page request runs at a time.
        if (appState.e() != LoadStatus.LOAD_MORE && value.info.hasNext()) {
            execute(action = LoadAction.LOAD_MORE) {
                val page = loadMoreFunction(value.info.nextCursor())
                // The current page is changed in place and the same instance is handed back, not a
                // copy.
                value.items.addAll(page.items)
                value.info = page.info
                liveData.l(value)
            }
        }
    }

    protected fun <T : Page<ItemType, Criteria>, ItemType, Criteria> loadMoreItem(
        item: T?,
        onResult: (T) -> Unit,
        loadMoreFunction: suspend (nextCursor: String) -> T
    ) {
        // Same rules as loadMoreLiveData, but a null item is ignored and the merged page goes to
        // onResult.
        if (appState.e() != LoadStatus.LOAD_MORE && item != null && item.info.hasNext()) {
            execute(action = LoadAction.LOAD_MORE) {
                val page = loadMoreFunction(item.info.nextCursor())
                item.items.addAll(page.items)
                item.info = page.info
                onResult(item)
            }
        }
    }

}
