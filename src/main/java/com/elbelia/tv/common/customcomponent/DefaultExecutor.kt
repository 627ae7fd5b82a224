/*
 * Runs caller-supplied coroutine blocks on one supervised scope and mirrors their progress into a
 * LiveData load status. execute first sets a loading status chosen from the LoadAction and then
 * launches the block with an exception handler from createExceptionHandler. SUCCESS is posted only
 * after the block returns normally, so a failing block leaves the loading status in place. cancel
 * stops running launches, and the scope can still launch afterwards.
 */
package com.elbelia.tv.common.customcomponent

import androidx.lifecycle.MutableLiveData
import app.notification.createExceptionHandler
import app.model.state.LoadAction
import app.model.state.LoadStatus
import com.elbelia.tv.base.ErrorAwareExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class DefaultExecutor(context: CoroutineContext?) : ErrorAwareExecutor {

    private val state = MutableLiveData<LoadStatus>()

    fun getState(): MutableLiveData<LoadStatus> = state

    fun setAppState(appState: LoadStatus) {
        this.state.value = appState
    }

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or its other jobs. A null
     * context falls back to Dispatchers.Main, where the blocks set LiveData values.
     */
    private val scope = CoroutineScope((context ?: Dispatchers.Main) + job)

    override fun execute(
        errorHandler: (Throwable) -> Unit,
        shouldReport: Boolean,
        loadType: LoadAction,
        block: (CoroutineScope, Continuation<Unit>) -> Any?
    ): Job {

        // Runs on the caller's thread before the launch, so observers see LOADING or LOAD_MORE
        // even if the block fails at once.
        setLoadingState(loadType)

        val handler = createExceptionHandler(shouldReport, errorHandler)
        return scope.launch(handler) {
            // The cast treats the two-argument function as a suspend extension on CoroutineScope,
            // so it runs with this launch's scope as receiver.
            @Suppress("UNCHECKED_CAST")
            (block as suspend CoroutineScope.() -> Unit)()
            // Reached only when the block completes without throwing. DEFAULT posts nothing, so
            // the status stays as it was.
            notifySuccess(loadType)
        }
    }

    fun cancel() {
        // cancelChildren leaves the SupervisorJob active, so later execute calls still start.
        scope.coroutineContext.cancelChildren()
    }

    override fun handleError(e: Throwable) {}

    /**
     * Any other action, including DEFAULT, leaves the current status unchanged.
     */
    private fun setLoadingState(loadAction: LoadAction) {
        when (loadAction) {
            LoadAction.LOAD_MORE -> setAppState(LoadStatus.LOAD_MORE)
            LoadAction.LOAD_CONTENT -> setAppState(LoadStatus.LOADING)
            else -> {
            }
        }
    }

    private fun notifySuccess(loadType: LoadAction) {
        when (loadType) {
            LoadAction.DEFAULT -> {
            }
            else -> setAppState(LoadStatus.SUCCESS)
        }
    }
}
