/*
 * Lets video and program code run GraphQL operations as ApolloClient extensions. Two generic
 * functions forward to app.extensions under import aliases, since these share the same names. The
 * typed overloads that follow send each operation through queryData or mutationData from
 * app.extensions and return its data under the concrete type, so a VideoQuery yields
 * VideoQuery.Data with no cast at the caller. Queries take a ResponseFetcher chosen by the caller;
 * mutations take none, and only the generic executeMutation can pass queries to refetch.
 */
package app.graphql.extensions

import app.extensions.mutationData
import app.extensions.queryData
import app.video.query.FeaturedVideosQuery
import app.video.query.HeadlineVideosQuery
import app.video.query.NewestVideosQuery
import app.video.query.OriginalsQuery
import app.video.query.ProgramQuery
import app.video.query.ProgramsQuery
import app.video.query.RecentQuery
import app.video.query.RelatedVideosByIdQuery
import app.video.query.RemoveAllRecentMutation
import app.video.query.ScoreVideoMutation
import app.video.query.SearchProgramsQuery
import app.video.query.SearchVideosQuery
import app.video.query.SubscribedProgramsQuery
import app.video.query.TemporaryTrackMutation
import app.video.query.TrendingVideosQuery
import app.video.query.ValidateTicketMutation
import app.video.query.VideoPollingQuery
import app.video.query.VideoQuery
import app.video.query.VideosQuery
import app.video.query.WatchlistQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.fetcher.ResponseFetcher
import app.extensions.executeMutation as runMutation
import app.extensions.executeQuery as runQuery

// The operations run through app.extensions, which turns GraphQL errors into the app's exceptions.

suspend fun <A : Operation.Data, B : Any, C : Operation.Variables> ApolloClient.executeQuery(
    query: Query<A, B, C>,
    fetchPolicy: ResponseFetcher
): B = runQuery(query, fetchPolicy)

/** The refetched queries are read again from the network once the mutation is done. */
suspend fun <A : Operation.Data, B : Any, C : Operation.Variables> ApolloClient.executeMutation(
    mutation: Mutation<A, B, C>,
    refetchQueries: List<Query<*, *, *>> = emptyList()
): B = runMutation(mutation, refetchQueries)

// The Java operations, whose minified stand-ins don't carry the data type.

suspend fun ApolloClient.executeQuery(query: VideoQuery, fetchPolicy: ResponseFetcher): VideoQuery.Data =
    queryData(query, fetchPolicy)

/**
 * Given a VideoPollingQuery, overload resolution picks this function over the generic one, because
 * its parameter type is more specific; each overload in this file works the same way.
 */
suspend fun ApolloClient.executeQuery(query: VideoPollingQuery, fetchPolicy: ResponseFetcher): VideoPollingQuery.Data =
    queryData(query, fetchPolicy)

/**
 * The declared return type is all that sets queryData's D here, and it must match the class the
 * query yields, because the cast is not checked.
 */
suspend fun ApolloClient.executeQuery(query: VideosQuery, fetchPolicy: ResponseFetcher): VideosQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: SearchVideosQuery, fetchPolicy: ResponseFetcher): SearchVideosQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: NewestVideosQuery, fetchPolicy: ResponseFetcher): NewestVideosQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: TrendingVideosQuery, fetchPolicy: ResponseFetcher): TrendingVideosQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: FeaturedVideosQuery, fetchPolicy: ResponseFetcher): FeaturedVideosQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: HeadlineVideosQuery, fetchPolicy: ResponseFetcher): HeadlineVideosQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(
    query: RelatedVideosByIdQuery,
    fetchPolicy: ResponseFetcher
): RelatedVideosByIdQuery.Data = queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: WatchlistQuery, fetchPolicy: ResponseFetcher): WatchlistQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: RecentQuery, fetchPolicy: ResponseFetcher): RecentQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: OriginalsQuery, fetchPolicy: ResponseFetcher): OriginalsQuery.Data =
    queryData(query, fetchPolicy)

/**
 * ProgramQuery's data class is ProgramQueryData, and the declared return type follows it.
 */
suspend fun ApolloClient.executeQuery(query: ProgramQuery, fetchPolicy: ResponseFetcher): ProgramQuery.ProgramQueryData =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: ProgramsQuery, fetchPolicy: ResponseFetcher): ProgramsQuery.Data =
    queryData(query, fetchPolicy)

/**
 * SubscribedProgramsQuery, like the other program queries, returns its Data straight from
 * queryData, with no mapping to Program models.
 */
suspend fun ApolloClient.executeQuery(
    query: SubscribedProgramsQuery,
    fetchPolicy: ResponseFetcher
): SubscribedProgramsQuery.Data = queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: SearchProgramsQuery, fetchPolicy: ResponseFetcher): SearchProgramsQuery.Data =
    queryData(query, fetchPolicy)

/**
 * None of these typed mutations passes refetchQueries, so each runs with the empty default; the
 * generic executeMutation is the one to use when queries must be re-read.
 */
suspend fun ApolloClient.executeMutation(mutation: ScoreVideoMutation): ScoreVideoMutation.Data =
    mutationData(mutation)

/**
 * RemoveAllRecentMutation returns RemoveAllRecentData, and the result is neither filtered nor
 * interpreted here.
 */
suspend fun ApolloClient.executeMutation(
    mutation: RemoveAllRecentMutation
): RemoveAllRecentMutation.RemoveAllRecentData = mutationData(mutation)

/**
 * TemporaryTrackMutation's data class is MutationData, the name this overload returns.
 */
suspend fun ApolloClient.executeMutation(mutation: TemporaryTrackMutation): TemporaryTrackMutation.MutationData =
    mutationData(mutation)

/**
 * As with every overload here, errors from the operation reach the caller unchanged by this
 * function.
 */
suspend fun ApolloClient.executeMutation(
    mutation: ValidateTicketMutation
): ValidateTicketMutation.ValidateTicketData = mutationData(mutation)
