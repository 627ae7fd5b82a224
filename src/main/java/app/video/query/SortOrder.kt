/*
 * Lists the two list orders, each sent as its rawValue.
 */
package app.video.query

/** The GraphQL enum SortOrder: the order a list of programs or videos comes in. */
enum class SortOrder(val rawValue: String) {
    NEWEST("NEWEST"),
    POPULAR("POPULAR")
}
