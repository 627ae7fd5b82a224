/*
 * Polls video or live status for one slug on a fixed interval and hands each result to a listener
 * on the main thread. start cancels any running loop and launches a new one under a supervisor
 * job, stop cancels it, and the setters can swap listeners at any time. A failed poll ends its
 * loop, and network failures also send null to the live listener.
 */
package com.elbelia.tv.feature.player

import android.util.Log
import app.error.NetworkException
import app.usecase.GetLiveStatus
import app.usecase.GetVideoInfoUseCase
import app.usecase.UseCase
import app.extensions.simpleNameOf
import app.notification.createExceptionHandler
import com.elbelia.tv.model.LivePollingData
import com.elbelia.tv.model.VideoPollingData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentPoller constructor(
        private val getLivePollingData: GetLiveStatus,
        private val getVideoPollingData: GetVideoInfoUseCase,
        coroutineContext: CoroutineContext? = null) {

    /**
     * The delay starts after each poll finishes, so with a 2 s request the polls begin at 0, 32
     * and 64 s.
     */
    private var pollIntervalMs: Long = 30 * 1000

    enum class ContentType {
        CONTENT_TYPE_VIDEO, CONTENT_TYPE_LIVE
    }

    private val job = SupervisorJob()
    /**
     * Polling coroutines are children of job, so stop() cancels them together while the scope
     * stays usable for the next start(); a failed poll does not cancel job. Uses
     * Dispatchers.Default when no context is given.
     */
    private val scope = CoroutineScope((coroutineContext ?: Dispatchers.Default) + job)

    private var liveListener: (LivePollingData?) -> Unit = { }
    private var videoListener: (VideoPollingData) -> Unit = { }

    /**
     * Runs when a polling coroutine fails, after its loop has already ended. Only the live
     * listener gets the null, even when video was being polled.
     */
    private val exceptionHandler = createExceptionHandler(false) {
        Log.e(this.simpleNameOf(), "Error getting polling data", it)
        if (it is NetworkException) {
            scope.launch {
                withContext(Dispatchers.Main) { liveListener(null) }
            }
        }
    }

    private suspend fun doPoll(slug: String,
                               contentType: ContentType) {
        // Every type other than video takes the live branch.
        if (contentType == ContentType.CONTENT_TYPE_VIDEO) {
            val response = getVideoPollingData.execute(slug, UseCase.FetchPolicy.NETWORK_FIRST)
            Log.d(this.simpleNameOf(), "Polling video data $response")
            withContext(Dispatchers.Main) { videoListener(response) }
        } else {
            val response = getLivePollingData.execute(slug, UseCase.FetchPolicy.NETWORK_FIRST)
            Log.d(this.simpleNameOf(), "Polling live data $response")
            withContext(Dispatchers.Main) { liveListener(response) }
        }
    }

    fun setLiveListener(listener: (LivePollingData?) -> Unit) {
        liveListener = listener
    }

    fun setVideoListener(listener: (VideoPollingData) -> Unit) {
        videoListener = listener
    }

    fun start(slug: String?, contentType: ContentType) {
        // Returns without touching a loop already running for an earlier slug.
        if (slug.isNullOrEmpty()) return

        // Keeps at most one polling loop per poller.
        job.cancelChildren()
        scope.launch(exceptionHandler) {
            while (isActive) {
                doPoll(slug, contentType)
                delay(pollIntervalMs)
            }
        }
    }

    fun stop() {
        job.cancelChildren()
    }

    companion object
}
