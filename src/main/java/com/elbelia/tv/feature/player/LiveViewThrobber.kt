/*
 * Reports a live view for one video over and over while playback runs. start launches a loop on an
 * IO scope that calls the IncreaseLiveViewCount use case and then waits the poll interval. The
 * loop runs until stop or the next start cancels it.
 */
package com.elbelia.tv.feature.player

import app.extensions.simpleNameOf
import app.notification.createExceptionHandler
import app.usecase.IncreaseLiveViewCount
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveViewThrobber(private val increaseLiveViewCount: IncreaseLiveViewCount) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val exceptionHandler: CoroutineExceptionHandler = createExceptionHandler(true)
    private var job: Job? = null
    private var pollIntervalMillis = DEFAULT_POLL_INTERVAL_MILLIS

    private suspend fun increaseLiveViewCount(videoId: String, viewToken: String?) {
        simpleNameOf()
        // The message is only built here; it is not written anywhere.
        val message = "Increase live view count for live $videoId"
        increaseLiveViewCount.execute(IncreaseLiveViewCount.Params(videoId, viewToken))
    }

    fun start(videoId: String?, viewToken: String?) {
        // A null or empty id starts nothing and leaves any running loop as it is.
        if (videoId.isNullOrEmpty()) {
            return
        }
        val superJob = SupervisorJob()
        // Cancelling the previous loop before replacing job keeps one reporter; otherwise the old
        // loop would keep counting, no longer reachable by stop.
        job?.cancel()
        job = scope.launch(superJob + exceptionHandler) {
            // The first count is sent at once, then about every 25000 ms (25 s, 50 s, ...), plus
            // however long each call takes.
            while (isActive) {
                this@LiveViewThrobber.increaseLiveViewCount(videoId, viewToken)
                delay(pollIntervalMillis)
            }
        }
    }

    fun stop() {
        job?.cancel()
    }

    companion object {
        private const val DEFAULT_POLL_INTERVAL_MILLIS = 25000L
    }
}
