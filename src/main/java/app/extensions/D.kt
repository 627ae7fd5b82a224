/*
 * Inline debug logging: the message lambda compiles into the call site, unallocated.
 */
package app.extensions

import android.util.Log

/**
 * Logs the message that message builds at debug level, with this string (a class's simple name) as
 * the tag.
 */
inline fun String.d(message: () -> String) {
    Log.d(this, message())
}
