/*
 * Small helpers shared across the app: Uri query rewriting, calendar truncation, a Glide target
 * adapter, coroutine wrappers around Apollo mutations and queries, view visibility toggles and
 * conversions between the two VideoPlayDetail classes. The Apollo wrappers await the call and pass
 * the response to the handle*Error helpers. They then return its non-null data and map failures to
 * the app's own exception types.
 */
@file:JvmName("CommonExtensionKt")

package app.extensions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import app.error.CauseException
import app.error.NetworkException
import app.playdetail.model.VideoPlayDetail
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elbelia.tv.common.customcomponent.handleMutationError
import com.elbelia.tv.common.customcomponent.handleQueryError
import java.util.Calendar

/**
 * Rebuilds the query in its original order, writing each name once with its first value, and
 * either swaps in the new value for key or appends it. For example, a=1&b=2 with key b and value 5
 * gives a=1&b=5, and with key c it gives a=1&b=2&c=5.
 */
fun Uri.addUriParameter(key: String, newValue: String): Uri {
    val builder = buildUpon().clearQuery()
    var queryKeyReplaced = false
    queryParameterNames.forEach {
        val parameter = if (it == key) newValue else getQueryParameter(it)
        builder.appendQueryParameter(it, parameter)
        if (it == key) queryKeyReplaced = true
    }
    if (!queryKeyReplaced) builder.appendQueryParameter(key, newValue)
    return builder.build()
}

/**
 * Truncates to midnight of the same day in the calendar's own time zone and returns the same
 * instance so calls can be chained.
 */
fun Calendar.clearTime() = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Adapts a lambda into a Glide target; a clear of the load is ignored.
 */
fun <T> toTarget(callback: (resource: T, transition: Transition<in T>?) -> Unit) =
    object : SimpleTarget<T>() {
        override fun onLoadCleared(placeholder: Drawable?) = Unit
        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            callback(resource, transition)
        }
    }

suspend fun <A : Operation.Data, B : Any, C : Operation.Variables> ApolloClient.executeMutation(
    mutation: Mutation<A, B, C>,
    queries: List<Query<*, *, *>> = emptyList()
): B = try {
    // Apollo refetches the listed queries after the mutation completes.
    val response = mutate(mutation).toBuilder()
        .refetchQueries(queries)
        .build()
        .await()

    response.handleMutationError()
    // A response with no data throws NullPointerException here, which the catch below turns into
    // NetworkException; Apollo network failures become CauseException.
    response.data()!!
} catch (exception: ApolloNetworkException) {
    throw CauseException(exception)
} catch (exception: NullPointerException) {
    throw NetworkException(exception)
}

suspend fun <A : Operation.Data, B : Any, C : Operation.Variables> ApolloClient.executeQuery(
    query: Query<A, B, C>,
    cache: ResponseFetcher
): B = try {
    // tag and query description are evaluated, their values are not used
    TAG
    "Query ${query.javaClass.simpleName} ${cache.javaClass.simpleName}"
    // The fetcher sets the cache or network policy for this single call only.
    val response = this.query(query)
        .toBuilder()
        .responseFetcher(cache)
        .build()
        .await()

    response.handleQueryError()
    response.data()!!
} catch (exception: ApolloNetworkException) {
    throw CauseException(exception)
} catch (exception: NullPointerException) {
    throw NetworkException(exception)
}

val Any.TAG: String get() = this.javaClass.simpleName

fun Any.simpleNameOf(): String = TAG

/**
 * Compares by enum declaration order, so CREATED.isBelow(STARTED) is true and
 * RESUMED.isBelow(STARTED) is false.
 */
inline fun Lifecycle.State.isBelow(state: Lifecycle.State) = compareTo(state) < 0

/**
 * INVISIBLE keeps the view's layout space, unlike setVisibleIf, which uses GONE.
 */
inline fun View.setInvisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

inline fun View.setVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

inline val VideoPlayDetail.toKotlinModel: com.elbelia.tv.model.VideoPlayDetail
    get() = com.elbelia.tv.model.VideoPlayDetail(videoId, lastPosition)


inline val com.elbelia.tv.model.VideoPlayDetail.toRoomModel: VideoPlayDetail
    get() = VideoPlayDetail(videoId, lastPosition)
