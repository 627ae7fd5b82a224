/*
 * View-model debug logging through android.util.Log, tagged by simpleNameOf called on the
 * receiving view model.
 */
package app.shared.core.util.extensions

import android.util.Log
import androidx.lifecycle.ViewModel
import app.extensions.simpleNameOf

/**
 * Logs message at debug level, tagged with the view model's class name (also when called inside
 * one of its coroutine blocks).
 */
fun ViewModel.logd(message: String) {
    Log.d(simpleNameOf(), message)
}
