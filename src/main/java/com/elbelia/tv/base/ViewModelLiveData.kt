package com.elbelia.tv.base

import app.model.state.LoadAction
import app.usecase.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * execute under the name the splash and trending view models call it by: errors go to catchBlock
 * (handleError unless given), and loadAction is the load state posted while block runs.
 */
fun BaseViewModel.liveData(
    catchBlock: (Throwable) -> Unit = this::handleError,
    loadAction: LoadAction = LoadAction.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = execute(onError = catchBlock, loadAction = loadAction, block = block)
