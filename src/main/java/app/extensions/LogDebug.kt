/*
 * Eager counterpart of String.d: the caller builds the message string first.
 */
package app.extensions

import android.util.Log

/**
 * Logs message at debug level, with this string (a class's simple name) as the tag.
 */
fun String.logDebug(message: String) {
    Log.d(this, message)
}
