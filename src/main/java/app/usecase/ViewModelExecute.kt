package app.usecase

import app.model.state.LoadAction
import com.elbelia.tv.base.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * BaseViewModel.execute as the Kotlin view models call it, with named arguments and defaults:
 * errors go to handleError unless onError is given; silent (or profile) drops them instead;
 * action (or loadAction) is the load state posted while block runs.
 */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.execute(
    onError: (Throwable) -> Unit = this::handleError,
    silent: Boolean = false,
    profile: Boolean = silent,
    action: LoadAction = LoadAction.DEFAULT,
    loadAction: LoadAction = action,
    block: suspend CoroutineScope.() -> Unit
): Job = execute(onError, profile, loadAction, block as (CoroutineScope, Continuation<Unit>) -> Any?)

/** execute with the load action given first. */
fun BaseViewModel.execute(action: LoadAction, block: suspend CoroutineScope.() -> Unit): Job =
    execute(onError = this::handleError, action = action, block = block)
