/*
 * Forwards to the top-level color functions and keeps no state of its own.
 */
package app.notification

/**
 * The color helpers of ColorHelper.kt as one object, for callers that write
 * ColorHelper.parseColor(...) (Kotlin) or call them as statics (Java).
 */
object ColorHelper {
    /**
     * The app.notification prefix keeps each call from resolving to this object's member of the
     * same name.
     */
    @JvmStatic
    fun parseColor(colorString: String): Int? = app.notification.parseColor(colorString)

    /** A name without a value (e.g. a guest without a username) is colored as the empty name. */
    @JvmStatic
    fun parseColorCached(colorString: String?, contrast: Int): Int =
        app.notification.parseColorCached(colorString.orEmpty(), contrast)
}
