/*
 * Loads channels over GraphQL through the shared ApolloClient, either one channel by slug or the
 * featured list, each under a fetch policy chosen by the caller.
 */
package app.data.repository

import app.extensions.executeQuery
import app.extensions.toChannel
import app.extensions.toChannelList
import app.error.NetworkException
import app.video.query.ChannelQuery
import app.video.query.FeaturedChannelQuery
import com.elbelia.tv.model.Channel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ResponseFetcher

class ChannelRepository(private val apolloClient: ApolloClient) {

    suspend fun getChannel(slug: String, fetchPolicy: ResponseFetcher): Channel {
        // A null channel or fragment anywhere in this chain is raised as NetworkException, so
        // callers never receive a null Channel.
        return apolloClient.executeQuery(ChannelQuery(slug), fetchPolicy).channel?.fragments?.gqlChannel?.toChannel() ?: throw NetworkException()
    }

    suspend fun getFeaturedChannel(fetchPolicy: ResponseFetcher): List<Channel> {
        return apolloClient.executeQuery(FeaturedChannelQuery(), fetchPolicy).featured.channels.toChannelList()
    }
}
