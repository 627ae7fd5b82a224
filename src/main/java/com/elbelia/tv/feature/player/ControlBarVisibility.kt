/*
 * Shows and hides a player control bar in response to taps and user activity, using a single
 * delayed hide task posted on a main-thread handler. Showing the bar always restarts the timer,
 * and every path that hides the bar or stops the timer first cancels the pending task, so at most
 * one hide is ever queued. The two flags work independently: enabled controls only the timer, and
 * revealEnabled controls only showing from toggleControls and onActivity. A direct call to
 * showBars ignores revealEnabled.
 */
package com.elbelia.tv.feature.player

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Shows and hides a player's control bar: a tap toggles it, and once shown it hides itself after
 * a timeout (5 s unless a skin sets another; 0 keeps it shown). While disabled (e.g. paused) the
 * timer does not run; while reveal is disabled (e.g. playing in the mini player) taps and
 * activity do not show it.
 */
class ControlBarVisibility(private val bar: View) {

    private var enabled = true
    private var revealEnabled = true
    private var timeoutMs = DEFAULT_TIMEOUT_MS
    private var onShow: (() -> Unit)? = null
    /**
     * Bound to the main looper, so hideTask changes the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable, so removeCallbacks cancels exactly the task that postDelayed queued.
     */
    private val hideTask = Runnable { hideBars() }

    /**
     * Both INVISIBLE and GONE count as hidden.
     */
    private val isShown: Boolean
        get() = bar.visibility == View.VISIBLE

    fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Turning the timer back on does not post a new hide; that waits for the next
        // restartHideTimer, showBars or onActivity call.
        if (!enabled) handler.removeCallbacks(hideTask)
    }

    fun setRevealEnabled(enabled: Boolean) {
        revealEnabled = enabled
    }

    /** Seconds until the shown bar hides; 0 or less keeps it shown. */
    fun setTimeoutSeconds(seconds: Int) {
        // Multiplying by a Long keeps large values from overflowing Int; 3 gives 3000 ms, and 0
        // gives 0, which keeps a shown bar up.
        timeoutMs = seconds * 1000L
        restartHideTimer()
    }

    fun resetTimeout() {
        // 5000 / 1000 gives back 5 seconds.
        setTimeoutSeconds((DEFAULT_TIMEOUT_MS / 1000).toInt())
    }

    fun toggleControls() {
        // A shown bar always hides on a tap, even while reveal is disabled; a hidden bar shows
        // only when reveal is allowed.
        if (isShown) hideBars() else if (revealEnabled) showBars()
    }

    fun showBars() {
        bar.visibility = View.VISIBLE
        onShow?.invoke()
        restartHideTimer()
    }

    fun hideBars() {
        handler.removeCallbacks(hideTask)
        // INVISIBLE keeps the bar's layout space, so hiding it does not move the views around it.
        bar.visibility = View.INVISIBLE
    }

    /** A touch or key press: keeps a shown bar up for another timeout, or shows a hidden one. */
    fun onActivity() {
        // Unlike toggleControls, activity never hides a shown bar.
        if (isShown) restartHideTimer() else if (revealEnabled) showBars()
    }

    fun restartHideTimer() {
        handler.removeCallbacks(hideTask)
        // Example: when enabled, with 5000 ms and the bar shown, a hide is posted five seconds
        // later; when disabled, with a timeout of 0 or with the bar hidden, nothing is posted.
        if (enabled && timeoutMs > 0 && isShown) {
            handler.postDelayed(hideTask, timeoutMs)
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 5000L
    }
}
