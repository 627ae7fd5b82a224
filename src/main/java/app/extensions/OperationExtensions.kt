/*
 * Runs GraphQL queries and mutations through an ApolloClient and returns each operation's data
 * under its concrete type. A generic wrapper forwards to the client's generic executeQuery.
 * queryData and mutationData erase an operation's type arguments, run it through the generic
 * executeQuery or executeMutation, and cast the result back to the type the caller names. The
 * typed overloads, one per operation, do nothing but fix that result type, so Kotlin callers get,
 * for example, LiveQuery.Data from a LiveQuery without a cast of their own.
 */
package app.extensions

import app.video.query.AddCommentMutation
import app.video.query.AppVersionQuery
import app.video.query.CategoryQuery
import app.video.query.ChannelQuery
import app.video.query.FeaturedChannelQuery
import app.video.query.GetSsoTokenQuery
import app.video.query.LivePollingQuery
import app.video.query.LiveQuery
import app.video.query.LivesQuery
import app.video.query.LoginWithUsernameMutation
import app.video.query.LogoutMutation
import app.video.query.NotificationsQuery
import app.video.query.ReadNotificationsMutation
import app.video.query.RegisterAnonymousUserMutation
import app.video.query.RegisterMutation
import app.video.query.RegisterPushNotificationUserAgentMutation
import app.video.query.ReplyCommentMutation
import app.video.query.ReportCommentMutation
import app.video.query.ReportReplyMutation
import app.video.query.ScoreLiveMutation
import app.video.query.SendChatMessageMutation
import app.video.query.SetEmailNotificationMutation
import app.video.query.SetPushNotificationMutation
import app.video.query.UserSettingQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.fetcher.ResponseFetcher

/** The client passed as first argument, for callers that don't call it as an extension. */
suspend fun <A : Operation.Data, B : Any, C : Operation.Variables> executeQuery(
    apolloClient: ApolloClient,
    query: Query<A, B, C>,
    fetchPolicy: ResponseFetcher
): B = apolloClient.executeQuery(query, fetchPolicy)

/*
 * The Java operations implement the minified stand-ins (or the raw types) of Query and Mutation,
 * so Kotlin sees their data as Any. These run them and hand back the data as the type the overload
 * below names.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <D> ApolloClient.queryData(query: Query<*, *, *>, fetchPolicy: ResponseFetcher): D =
    executeQuery(query as Query<Operation.Data, Any, Operation.Variables>, fetchPolicy) as D

/**
 * As with queryData above, the final cast to D is unchecked because D is erased, so a wrong D does
 * not fail here but with a ClassCastException where the caller first uses the value as that type.
 * refetchQueries defaults to empty, and no overload below passes any.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <D> ApolloClient.mutationData(
    mutation: Mutation<*, *, *>,
    refetchQueries: List<Query<*, *, *>> = emptyList()
): D = executeMutation(mutation as Mutation<Operation.Data, Any, Operation.Variables>, refetchQueries) as D

/**
 * Each typed overload fixes D only through its declared return type, which must be the data class
 * the operation really yields, since nothing checks it at this point.
 */
suspend fun ApolloClient.executeQuery(query: GetSsoTokenQuery, fetchPolicy: ResponseFetcher): GetSsoTokenQuery.Data =
    queryData(query, fetchPolicy)

/**
 * CategoryQuery names its data CategoryQueryData rather than Data, and the return type follows the
 * operation's own class.
 */
suspend fun ApolloClient.executeQuery(query: CategoryQuery, fetchPolicy: ResponseFetcher): CategoryQuery.CategoryQueryData =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: ChannelQuery, fetchPolicy: ResponseFetcher): ChannelQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: FeaturedChannelQuery, fetchPolicy: ResponseFetcher): FeaturedChannelQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: UserSettingQuery, fetchPolicy: ResponseFetcher): UserSettingQuery.Data =
    queryData(query, fetchPolicy)

/**
 * AppVersionQuery has no extension form here: the client is a plain parameter, so the call reads
 * executeQuery(client, query, policy).
 */
suspend fun executeQuery(apolloClient: ApolloClient, query: AppVersionQuery, fetchPolicy: ResponseFetcher): AppVersionQuery.Data =
    apolloClient.queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: LiveQuery, fetchPolicy: ResponseFetcher): LiveQuery.Data =
    queryData(query, fetchPolicy)

/**
 * Polling queries take the same path; the ResponseFetcher the caller passes decides whether
 * Apollo's cache or the network answers.
 */
suspend fun ApolloClient.executeQuery(query: LivePollingQuery, fetchPolicy: ResponseFetcher): LivePollingQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: LivesQuery, fetchPolicy: ResponseFetcher): LivesQuery.Data =
    queryData(query, fetchPolicy)

suspend fun ApolloClient.executeQuery(query: NotificationsQuery, fetchPolicy: ResponseFetcher): NotificationsQuery.Data =
    queryData(query, fetchPolicy)

/**
 * Mutation overloads take only the mutation; no fetch policy applies to them here.
 */
suspend fun ApolloClient.executeMutation(mutation: LoginWithUsernameMutation): LoginWithUsernameMutation.LoginData =
    mutationData(mutation)

suspend fun ApolloClient.executeMutation(mutation: LogoutMutation): LogoutMutation.LogoutData =
    mutationData(mutation)

suspend fun ApolloClient.executeMutation(mutation: RegisterMutation): RegisterMutation.RegisterData =
    mutationData(mutation)

suspend fun ApolloClient.executeMutation(
    mutation: RegisterAnonymousUserMutation
): RegisterAnonymousUserMutation.RegisterAnonymousUserData = mutationData(mutation)

/**
 * ScoreLiveMutation.Data holds the Score that ModelMappers turns into a Score model through
 * toScore.
 */
suspend fun ApolloClient.executeMutation(mutation: ScoreLiveMutation): ScoreLiveMutation.Data =
    mutationData(mutation)

suspend fun ApolloClient.executeMutation(mutation: SendChatMessageMutation): SendChatMessageMutation.Data =
    mutationData(mutation)

suspend fun ApolloClient.executeMutation(
    mutation: ReadNotificationsMutation
): ReadNotificationsMutation.ReadNotificationsData = mutationData(mutation)

suspend fun ApolloClient.executeMutation(
    mutation: RegisterPushNotificationUserAgentMutation
): RegisterPushNotificationUserAgentMutation.Data = mutationData(mutation)

suspend fun ApolloClient.executeMutation(mutation: SetEmailNotificationMutation): SetEmailNotificationMutation.Data =
    mutationData(mutation)

suspend fun ApolloClient.executeMutation(
    mutation: SetPushNotificationMutation
): SetPushNotificationMutation.SetPushNotificationData = mutationData(mutation)

/**
 * The comment and report mutations, like AppVersionQuery, take the client as a parameter instead
 * of as receiver.
 */
suspend fun executeMutation(apolloClient: ApolloClient, mutation: AddCommentMutation): AddCommentMutation.Data =
    apolloClient.mutationData(mutation)

suspend fun executeMutation(apolloClient: ApolloClient, mutation: ReplyCommentMutation): ReplyCommentMutation.Data =
    apolloClient.mutationData(mutation)

/**
 * The report mutations return their own ReportCommentData and ReportReplyData types, so a caller
 * cannot mistake one result for the other.
 */
suspend fun executeMutation(
    apolloClient: ApolloClient,
    mutation: ReportCommentMutation
): ReportCommentMutation.ReportCommentData = apolloClient.mutationData(mutation)

suspend fun executeMutation(
    apolloClient: ApolloClient,
    mutation: ReportReplyMutation
): ReportReplyMutation.ReportReplyData = apolloClient.mutationData(mutation)
