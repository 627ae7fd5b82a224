/*
 * Maps the watchable-type strings of the API to enum values. Any unknown string falls back to
 * UNKNOWN__ rather than throwing.
 */
package app.video.query

import com.apollographql.apollo.api.EnumValue

/** The GraphQL enum GQLWatchableType: whether a watchable is a video or a live. */
enum class WatchableStatus(override val rawValue: String) : EnumValue {
    /**
     * VIDEO and LIVE are the two kinds the app tells apart.
     */
    VIDEO("VIDEO"),
    LIVE("LIVE"),

    /** Any value the server sends that this build does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Does an exact and case-sensitive match on rawValue. If no constant matches, the result
         * is UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WatchableStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /** The name GqlWatchable reads the type with; same as safeValueOf. */
        fun fromRawValue(rawValue: String): WatchableStatus = safeValueOf(rawValue)
    }
}
