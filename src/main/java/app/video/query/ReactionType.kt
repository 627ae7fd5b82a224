/*
 * Maps the score strings of the API to enum values. Any string with no matching constant becomes
 * UNKNOWN__ rather than failing the parse.
 */
package app.video.query

import com.apollographql.apollo.api.EnumValue

/** The GraphQL enum GQLScoreType: the caller's score on a video or live. */
enum class ReactionType(override val rawValue: String) : EnumValue {
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    NEUTRAL("NEUTRAL"),

    /** Any value the server sends that this build does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Compares the exact rawValue, so case matters: "like" gives UNKNOWN__, not LIKE.
         */
        fun safeValueOf(rawValue: String): ReactionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
