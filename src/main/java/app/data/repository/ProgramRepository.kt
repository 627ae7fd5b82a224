/*
 * Fetches program data through the Apollo client and turns each GraphQL response into app model
 * objects. The four paged methods each run one query, map the returned items and wrap them in a
 * ProgramPage. That page's PageInfo carries the next cursor, the total, and a flag that is true
 * when the page came back at least as full as the requested limit. Missing data becomes an
 * exception: NetworkException for a null channel or program, ParseException for a null user, and
 * ConfigException for a null mutation result.
 */
package app.data.repository

import app.video.query.ChannelProgramsQuery
import app.video.query.OriginalsQuery as ElbeliaOriginalsQuery
import app.video.query.ProgramQuery
import app.video.query.ProgramsQuery
import app.video.query.SearchProgramsQuery
import app.video.query.SubscribeToProgramMutation
import app.video.query.SubscribedProgramsQuery
import app.video.query.UnsubscribeMutation
import app.error.ConfigException
import app.error.NetworkException
import app.error.ParseException
import app.graphql.extensions.executeMutation
import app.graphql.extensions.executeQuery
import app.graphql.extensions.toChannelProgramList
import app.graphql.extensions.toPagedProgramList
import app.graphql.extensions.toProgramFragment
import app.graphql.extensions.toProgramList
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.PageInfo
import com.elbelia.tv.model.ProgramCriteria
import com.elbelia.tv.model.ProgramPage

class ProgramRepository(
    private val apolloClient: ApolloClient
) {
    /**
     * A null channel throws NetworkException. Items are mapped with the channel's name attached,
     * and the page gets an empty ProgramCriteria. For the last PageInfo value, a limit of 20 with
     * 20 items returned gives true, while 12 items give false.
     */
    suspend fun getChannelPrograms(slug: String, cursor: String, limit: Int, headers: ResponseFetcher) =
        apolloClient
            .executeQuery(ChannelProgramsQuery(slug, Input.optional(cursor), Input.optional(limit)), headers)
            .channel?.let {
                val channelName = it.name
                val programPage = it.programs

                ProgramPage(
                    ProgramCriteria(),
                    programPage.items.toChannelProgramList(channelName).toList(),
                    PageInfo(
                        programPage.nextCursor,
                        programPage.total,
                        programPage.items.size >= limit
                    )
                )
            }
            ?: throw NetworkException()

    /**
     * There is no null check or paging here; the featured originals list is mapped straight to
     * programs.
     */
    suspend fun getElbeliaOriginals(headers: ResponseFetcher) =
        apolloClient.executeQuery(ElbeliaOriginalsQuery(), headers).let {
            it.featured.original.toProgramList()
        }

    /**
     * A null at any step of program, fragments or gqlProgram throws NetworkException, not a parse
     * error.
     */
    suspend fun getProgram(id: String, headers: ResponseFetcher) =
        apolloClient
            .executeQuery(ProgramQuery(id), headers)
            .program?.fragments?.gqlProgram?.toProgramFragment()
            ?: throw NetworkException()

    /**
     * The caller's criteria is put back into the returned page, so a later request for the next
     * cursor can reuse the same category and sortBy.
     */
    suspend fun getPrograms(criteria: ProgramCriteria, cursor: String, limit: Int, headers: ResponseFetcher) =
        apolloClient
            .executeQuery(
                ProgramsQuery(
                    f.a.a.i.j_2.c.c(criteria.category),
                    f.a.a.i.j_2.c.c(criteria.sortBy),
                    f.a.a.i.j_2.c.c(cursor),
                    f.a.a.i.j_2.c.c(limit)
                ),
                headers
            )
            .programs.fragments.gqlProgramList
            .let { programPage ->
                ProgramPage(
                    criteria,
                    programPage.items.toPagedProgramList().toList(),
                    PageInfo(
                        programPage.nextCursor,
                        programPage.total,
                        programPage.items.size >= limit
                    )
                )
            }

    /**
     * A null user means the query ran with no logged-in session, and this is reported as
     * ParseException. The page carries an empty ProgramCriteria, since subscriptions take no
     * filter.
     */
    suspend fun getSubscribedPrograms(cursor: String, limit: Int, headers: ResponseFetcher): ProgramPage =
        apolloClient
            .executeQuery(SubscribedProgramsQuery(f.a.a.i.j_2.c.c(cursor), f.a.a.i.j_2.c.c(limit)), headers)
            .user?.let {
                val programPage = it.subscriptions.fragments.gqlProgramList

                ProgramPage(
                    ProgramCriteria(),
                    programPage.items.toPagedProgramList().toList(),
                    PageInfo(
                        programPage.nextCursor,
                        programPage.total,
                        programPage.items.size >= limit
                    )
                )
            }
            ?: throw ParseException("Try to get subscribed programs without logged in")

    /**
     * When the caller omits limit, it falls back to DEFAULT_LIMIT (20), and that same value
     * decides the last PageInfo flag.
     */
    suspend fun searchPrograms(query: String, cursor: String, limit: Int = DEFAULT_LIMIT, headers: ResponseFetcher) =
        apolloClient
            .executeQuery(
                SearchProgramsQuery(f.a.a.i.j_2.c.c(query), f.a.a.i.j_2.c.c(cursor), f.a.a.i.j_2.c.c(limit)),
                headers
            )
            .programs.fragments.gqlProgramList
            .let { programPage ->
                ProgramPage(
                    ProgramCriteria(),
                    programPage.items.toPagedProgramList().toList(),
                    PageInfo(
                        programPage.nextCursor,
                        programPage.total,
                        programPage.items.size >= limit
                    )
                )
            }

    // The first page of subscribed programs is refetched after the mutation
    suspend fun subscribeToProgram(programId: String) =
        apolloClient.executeMutation(
            SubscribeToProgramMutation(programId),
            listOf(SubscribedProgramsQuery(f.a.a.i.j_2.c.c(""), f.a.a.i.j_2.c.c(DEFAULT_LIMIT)))
        ).subscribe?.isSubscribed
            ?: throw ConfigException()

    /**
     * This works the same way as subscribeToProgram. It returns the isSubscribed value from the
     * unsubscribe result and refetches the first subscribed page (empty cursor, DEFAULT_LIMIT). A
     * null unsubscribe field throws ConfigException.
     */
    suspend fun unsubscribeFromProgram(programId: String) =
        apolloClient.executeMutation(
            UnsubscribeMutation(programId),
            listOf(SubscribedProgramsQuery(f.a.a.i.j_2.c.c(""), f.a.a.i.j_2.c.c(DEFAULT_LIMIT)))
        ).unsubscribe?.isSubscribed
            ?: throw ConfigException()

    companion object {
        // This is the page size for the subscribed-programs refetch after either mutation, and the
        // default for searchPrograms.
        private const val DEFAULT_LIMIT = 20
    }
}
