/*
 * Kotlin form of a GraphQL enum as Apollo's EnumValue; rawValue is the exact wire string.
 */
package app.video.query

import com.apollographql.apollo.api.EnumValue

/** The GraphQL enum GQLNotificationType: what a notification announces. */
enum class NotificationType(override val rawValue: String) : EnumValue {
    NEW_VIDEO("NEW_VIDEO"),
    LIVE_STARTED("LIVE_STARTED"),
    LIVE_REMINDER("LIVE_REMINDER"),

    /** Any value the server sends that this build does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A linear, case-sensitive match: "LIVE_ENDED" or any string not listed yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NotificationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
