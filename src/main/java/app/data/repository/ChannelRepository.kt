package app.data.repository

import app.extensions.executeQuery
import app.extensions.toChannel
import app.extensions.toChannelList
import app.error.NetworkException
import app.video.query.ChannelQuery
import app.video.query.FeaturedChannelQuery
import com.elbelia.tv.model.Channel

internal class ChannelRepository(private val apolloClient: f.a.a.b) {

    suspend fun getChannel(slug: String, fetchPolicy: f.a.a.l.b): Channel {
        // Throws NetworkException when the channel or its fragment is null, and never returns
        // null.
        return apolloClient.executeQuery(ChannelQuery(slug), fetchPolicy).channel?.fragments?.gqlChannel?.toChannel() ?: throw NetworkException()
    }

    /**
     * Only the featured fields are mapped to channels.
     */
    suspend fun getFeaturedChannel(fetchPolicy: f.a.a.l.b): List<Channel> {
        return apolloClient.executeQuery(FeaturedChannelQuery(), fetchPolicy).featured.fields.toChannelList()
    }
}
