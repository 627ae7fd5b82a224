/*
 * Kotlin form of a GraphQL enum as Apollo's EnumValue; each constant's rawValue is its exact wire
 * string.
 */
package app.video.query

import com.apollographql.apollo.api.EnumValue

/** The GraphQL enum GQLReportCategory: the reason a comment or reply is reported. */
enum class CommentCategory(override val rawValue: String) : EnumValue {
    SPAM("SPAM"),
    SARA("SARA"),
    PORNOGRAFI("PORNOGRAFI"),
    PENGHINAAN("PENGHINAAN"),
    LAINNYA("LAINNYA"),

    /** Any value the server sends that this build does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A case-sensitive linear scan: "spam" or any string not listed yields UNKNOWN__, where
         * valueOf would throw.
         */
        fun safeValueOf(rawValue: String): CommentCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
