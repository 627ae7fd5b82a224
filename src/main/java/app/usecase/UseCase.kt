package app.usecase

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase<InputType, OutputType>(context: CoroutineContext? = null) {
    companion object {
        val defaultPolicy: FetchPolicy = FetchPolicy.CACHE_FIRST

        /**
         * The name most callers give to [Holder].
         */
        val NoParams = Holder
    }

    enum class FetchPolicy {
        CACHE_ONLY, NETWORK_ONLY, CACHE_FIRST, NETWORK_FIRST, CACHE_AND_NETWORK
    }

    /**
     * Input for use cases that take no parameters, as LogoutUseCase does.
     */
    object Holder

    /**
     * With no context given, run executes on Dispatchers.Default rather than on the caller's
     * dispatcher.
     */
    private val mSchedulerContext  = context ?: Dispatchers.Default
    private fun toApolloPolicy(policy: FetchPolicy): ResponseFetcher = when (policy) {
        FetchPolicy.CACHE_ONLY -> ApolloResponseFetchers.CACHE_ONLY
        FetchPolicy.NETWORK_ONLY -> ApolloResponseFetchers.NETWORK_ONLY
        FetchPolicy.CACHE_FIRST -> ApolloResponseFetchers.CACHE_FIRST
        FetchPolicy.NETWORK_FIRST -> ApolloResponseFetchers.NETWORK_FIRST
        FetchPolicy.CACHE_AND_NETWORK -> ApolloResponseFetchers.CACHE_AND_NETWORK
    }

    /**
     * Suspends the caller until run finishes on the use case's context; the policy falls back to
     * CACHE_FIRST and is converted to an Apollo fetcher first.
     */
    suspend fun invoke(input: InputType, policy: FetchPolicy = defaultPolicy): OutputType {
        return withContext(mSchedulerContext) {
            run(input, this, toApolloPolicy(policy))
        }
    }

    /**
     * What callers call: [invoke] under the names they pass the input and the policy by.
     */
    suspend fun execute(body: InputType, fetchStrategy: FetchPolicy = defaultPolicy): OutputType =
        invoke(body, fetchStrategy)

    /**
     * Runs with the default policy, as the load-more paths do.
     */
    suspend fun run(params: InputType): OutputType = invoke(params)

    @Throws(Exception::class)
    abstract suspend fun run(params: InputType, scope: CoroutineScope, fetchPolicy: ResponseFetcher): OutputType
}
