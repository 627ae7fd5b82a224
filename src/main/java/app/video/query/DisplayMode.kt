/*
 * Kotlin form of a GraphQL enum as Apollo's EnumValue; rawValue is the exact wire string.
 */
package app.video.query

import com.apollographql.apollo.api.EnumValue

/** The GraphQL enum GQLTelvetecType: a telvetec block shows one direct offer or several products. */
enum class DisplayMode(override val rawValue: String) : EnumValue {
    DIRECT("DIRECT"),
    MULTIPLE("MULTIPLE"),

    /** Any value the server sends that this build does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Unmatched or differently cased input, such as "direct", falls back to UNKNOWN__ rather
         * than throwing.
         */
        fun safeValueOf(rawValue: String): DisplayMode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
