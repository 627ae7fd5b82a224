/*
 * Tells Apollo, through ScalarType, which Kotlin class each custom scalar maps to.
 */
package app.video.query

import com.apollographql.apollo.api.ScalarType

/**
 * The custom scalars of the GraphQL schema. Each is read and written as a String, so the default
 * String adapter of ScalarTypeAdapters handles them through className.
 */
enum class CustomType(
    private val typeName: String,
    private val className: String
) : ScalarType {
    /**
     * ID sits with the custom scalars, so it too maps to kotlin.String.
     */
    ID("ID", "kotlin.String"),
    GQLCURSOR("GQLCursor", "kotlin.String"),
    GQLURL("GQLURL", "kotlin.String"),
    GQLTIME("GQLTime", "kotlin.String"),
    GQLCATEGORY("GQLCategory", "kotlin.String");

    override fun typeName(): String = typeName

    override fun className(): String = className
}
