/*
 * Fetches live streams, their detail and polling data, runs the live mutations (view count,
 * reminder, reaction score, chat message) and manages one chat subscription, all through the
 * shared ApolloClient. Queries go through executeQuery with a ResponseFetcher the caller supplies,
 * and mutations go through executeMutation. Each result is mapped into a model by a to* extension.
 * A missing result field becomes an exception: NetworkException for the queries and
 * ConfigException for the mutations. The subscription field holds at most one chat call, which
 * subscribeChat replaces and unsubscribeChat cancels.
 */
package app.data.repository

import android.util.Log
import app.error.ConfigException
import app.error.NetworkException
import app.extensions.executeMutation
import app.extensions.executeQuery
import app.extensions.toChat
import app.extensions.toContentDetail
import app.extensions.toLive
import app.extensions.toLiveList
import app.extensions.toLivePollingData
import app.extensions.toScore
import app.video.query.ChatRoomSubscription
import app.video.query.IncrementLiveViewCountMutation
import app.video.query.LiveDetailQuery
import app.video.query.LivePollingQuery
import app.video.query.LiveQuery
import app.video.query.LivesQuery
import app.video.query.RemindLiveMutation
import app.video.query.ScoreLiveMutation
import app.video.query.SendChatMessageMutation
import app.video.query.ReactionType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.apollographql.apollo.exception.ApolloException
import com.elbelia.tv.model.ChatMessage
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.LiveCriteria
import com.elbelia.tv.model.LivePage
import com.elbelia.tv.model.LivePollingData
import com.elbelia.tv.model.PageInfo
import com.elbelia.tv.model.Score

class LiveRepository(private val apolloClient: ApolloClient) {

    /**
     * Holds the current chat call. It is null until subscribeChat first runs, and it keeps its
     * reference after unsubscribeChat cancels it.
     */
    private var subscription: ApolloSubscriptionCall<ChatRoomSubscription.Data>? = null

    /**
     * Adapts Apollo subscription events to the plain lambda passed to subscribeChat, and only
     * message payloads reach that lambda.
     */
    class ChatCallback(private val callback: (ChatMessage?) -> Any) :
        ApolloSubscriptionCall.Callback<ChatRoomSubscription.Data> {
        override fun onResponse(response: Response<ChatRoomSubscription.Data>) {
            val data = response.data()
            // A response without data is dropped, so from here the lambda only ever receives a
            // mapped chat message, never null.
            if (data != null) callback(data.subscribeChat.fragments.gqlChat.toChat())
        }

        override fun onFailure(e: ApolloException) {
            // A failure is only logged and the lambda is not called, so the caller gets no signal
            // that the chat stream stopped.
            Log.e("ApolloSubscription", "Failed to Connect to Chat Subscription")
        }

        /**
         * Lifecycle events are ignored.
         */
        override fun onTerminated() {
        }

        override fun onCompleted() {
        }

        override fun onConnected() {
        }

    }

    @Throws(Exception::class)
    suspend fun getLive(id: String, cacheHeaders: ResponseFetcher): Live {
        val data =
            apolloClient.executeQuery(LiveQuery(id), cacheHeaders)
        // A null live field is turned into NetworkException, so callers never receive a null Live.
        return data.live?.toLive() ?: throw NetworkException()
    }

    @Throws(Exception::class)
    suspend fun getLiveDetail(id: String, cacheHeaders: ResponseFetcher): ContentDetail {
        val data =
            apolloClient.executeQuery(LiveDetailQuery(id), cacheHeaders)
        return data.live?.toContentDetail() ?: throw NetworkException()
    }

    @Throws(Exception::class)
    suspend fun getLivePollingData(id: String, cacheHeaders: ResponseFetcher): LivePollingData {
        val data = apolloClient.executeQuery(LivePollingQuery(id), cacheHeaders)
        // Any link in this chain may be null, and a missing link at any point ends in
        // NetworkException.
        return data.live?.fragments?.livePolling?.toLivePollingData()
            ?: throw NetworkException()
    }

    /**
     * limit defaults to 12 but cacheHeaders has no default, so a call that leaves out limit must
     * pass cacheHeaders by name.
     */
    @Throws(Exception::class)
    suspend fun getLives(limit: Int = 12, cacheHeaders: ResponseFetcher): LivePage {

        val data =
            apolloClient.executeQuery(LivesQuery(f.a.a.i.j_2.c.b(limit)), cacheHeaders)
        return data.lives.fragments.gqlLiveList.let {
            LivePage(
                LiveCriteria(""),
                it.items.toLiveList().toList(),
                PageInfo(
                    it.nextCursor,
                    it.total,
                    it.items.size >= limit
                )
            )
        }
    }

    @Throws(Exception::class)
    suspend fun incrementLiveViewCount(id: String, viewToken: String?) {
        val data = apolloClient.executeMutation(
            IncrementLiveViewCountMutation(id, Input.optional(viewToken))
        )
        // Only a null result counts as failure, and its value is otherwise unused.
        if(data.incrementLiveViewCount == null) throw ConfigException()
    }

    @Throws(Exception::class)
    suspend fun remindLive(id: String) {
        val data = apolloClient.executeMutation(
            RemindLiveMutation(id)
        )
        if(data.remindLive == null) throw ConfigException()
    }

    @Throws(Exception::class)
    suspend fun scoreLive(reactionType: ReactionType, liveId: String): Score {
        val data = apolloClient.executeMutation(
            ScoreLiveMutation(reactionType, liveId)
        )
        val scoreLive = data.scoreLive()
        val score = scoreLive?.score
        // A null scoreLive result or a null score ends in ConfigException.
        return score?.toScore() ?: throw ConfigException()
    }

    @Throws(Exception::class)
    suspend fun sendChatMessage(roomId: String, message: String): ChatMessage {
        val data = apolloClient.executeMutation(
            SendChatMessageMutation(roomId,message)
        )
        return data.sendChatMessage?.fragments?.gqlChat?.toChat() ?: throw ConfigException()
    }

    fun subscribeChat(roomId: String, callback: (ChatMessage?) -> Any) {
        // Cancels any earlier call, then replaces the stored reference.
        subscription?.cancel()
        // The subscribe result is cast to the typed call so that execute can accept a
        // ChatCallback.
        subscription = apolloClient.subscribe(ChatRoomSubscription(roomId)) as ApolloSubscriptionCall<ChatRoomSubscription.Data>
        // Each subscription wraps the lambda in a new ChatCallback.
        subscription?.execute(ChatCallback(callback))
    }

    fun unsubscribeChat() {
        // Cancelling leaves the field set, so a later subscribeChat cancels this call again before
        // it replaces it.
        subscription?.cancel()
    }

    companion object
}
