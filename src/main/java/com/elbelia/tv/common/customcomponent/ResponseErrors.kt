/*
 * Checks a Response for errors and turns its first error into one of the app's exceptions, which
 * the caller then throws. An error whose extensions code is UNAUTHENTICATED becomes a
 * ParseException in both cases. Any other error becomes a NetworkException for queries or a
 * ConfigException for mutations, keeping the server's message.
 */
package com.elbelia.tv.common.customcomponent

import app.error.ConfigException
import app.error.NetworkException
import app.error.ParseException
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response

/**
 * A query answered with errors: an unauthenticated caller becomes a ParseException (the view models
 * log out and ask for a login), any other error a NetworkException (a server error).
 */
fun Response<*>.handleQueryError() {
    // Only the first error is used. A null or empty error list returns and throws nothing.
    val error = errors?.firstOrNull() ?: return
    if (error.isUnauthenticated()) throw ParseException(error.message, null)
    throw NetworkException(error.message, null)
}

/**
 * A mutation answered with errors: an unauthenticated caller becomes a ParseException, any other
 * error a ConfigException whose message the screen shows (a wrong password, a taken name ...).
 */
fun Response<*>.handleMutationError() {
    val error = errors?.firstOrNull() ?: return
    if (error.isUnauthenticated()) throw ParseException(error.message, null)
    throw ConfigException(error.message, null)
}

/**
 * Checks the "extensions" attribute. If it is not a map, or its "code" is anything other than
 * "UNAUTHENTICATED", the result is false.
 */
private fun Error.isUnauthenticated() =
    (customAttributes["extensions"] as? Map<*, *>)?.get("code") == "UNAUTHENTICATED"
