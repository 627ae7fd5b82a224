package com.elbelia.tv.base

import app.usecase.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * execute under the name MoreViewModel calls it by: no load state is posted, and errors go to
 * handleError.
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = execute(block = block)
