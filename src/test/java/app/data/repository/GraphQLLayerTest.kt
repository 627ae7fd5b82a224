/*
 * Drives repositories resolved from the application's Koin container against a local
 * GraphQLServer. It checks a query, a login followed by a mutation, chat subscriptions across two
 * rooms, a relative redirect, and how failures map to the app's exceptions. API_BASE_PROPERTY has
 * to be set before a test first resolves a repository, because the ApolloClient reads it when it
 * is built. tearDown stops Koin, so a later test gets a fresh container and client.
 */
package app.data.repository

import app.di.API_BASE_PROPERTY
import app.notification.UserSession
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.elbelia.tv.model.ChatMessage
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import app.error.CauseException
import app.error.ConfigException
import app.error.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.GraphQLServer

/** A query, a mutation and a subscription through the ApolloClient that the application's networkModule builds. */
@RunWith(RobolectricTestRunner::class)
class GraphQLLayerTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own server.
     */
    private val server = GraphQLServer()

    @Before
    fun setUp() {
        // ElbeliaTVApplication has started Koin; its ApolloClient is built on first use, with this.
        System.setProperty(API_BASE_PROPERTY, "http://127.0.0.1:${server.start(0)}")
    }

    @After
    fun tearDown() {
        // Koin is stopped first so that nothing keeps a client bound to this server, and then the
        // property is cleared so a later test class does not inherit this port.
        stopKoin()
        server.close()
        System.clearProperty(API_BASE_PROPERTY)
    }

    /**
     * Resolves a definition by class from the global Koin container, with no qualifier.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    @Test
    fun queryMutationAndSubscriptionReachTheServer() = runBlocking {
        // NETWORK_ONLY bypasses Apollo's cache, so this answer has to come from the server.
        val version = get<ConfigRepository>().getAppVersion(ApolloResponseFetchers.NETWORK_ONLY)
        assertEquals("1.0.0", version.minimumVersion)

        // The token from login is stored in UserSession before the watchlist calls that follow.
        get<UserSession>().setToken(get<AuthRepository>().login("budi", "rahasia123"))
        assertTrue(get<VideoRepository>().addToWatchlist("v1"))
        val watchlist = get<VideoRepository>().getWatchlist("", 20, ApolloResponseFetchers.NETWORK_ONLY)
        assertTrue(watchlist.items.any { it.videoId == "v1" })

        /** Joins [room] and greets it until the greeting comes back through the subscription. */
        suspend fun join(room: String): List<ChatMessage?> {
            // A copy-on-write list, because the subscription callback may add to it from another
            // thread while the loop below reads it.
            val received = CopyOnWriteArrayList<ChatMessage?>()
            get<LiveRepository>().subscribeChat(room) { received.add(it) }
            val deadline = System.currentTimeMillis() + 10_000
            // The greeting is resent every 300 ms until something arrives, since early sends can
            // happen before the subscription is live; after 10 s the loop stops, and first() then
            // throws NoSuchElementException.
            while (received.isEmpty() && System.currentTimeMillis() < deadline) {
                get<LiveRepository>().sendChatMessage(room, "halo")
                Thread.sleep(300)
            }
            // Requires the first thing received to be a non-null message whose text is the
            // greeting.
            assertEquals("halo", received.first()!!.message)
            return received
        }
        val received = join("l1")

        // Moving to another room leaves the first one: its messages no longer arrive.
        val other = join("l3")
        // Both rooms' messages come through one socket, in the order they were sent.
        get<LiveRepository>().sendChatMessage("l1", "lagi")
        // Both rooms are sent the same text; only l3 is still subscribed.
        get<LiveRepository>().sendChatMessage("l3", "lagi")
        // The wait ends as soon as l3 receives the text, or after 10 s, so the check below cannot
        // hang.
        val deadline = System.currentTimeMillis() + 10_000
        while (other.none { it?.message == "lagi" } && System.currentTimeMillis() < deadline) Thread.sleep(100)
        // This passes only if l3 got the text and l1's list, filled by its earlier subscription,
        // never did.
        assertTrue(other.any { it?.message == "lagi" } && received.none { it?.message == "lagi" })
        // Ends the chat subscription before the test returns.
        get<LiveRepository>().unsubscribeChat()
    }

    /**
     * Checks that the client follows a 307 whose Location is a relative path.
     */
    @Test
    fun aRelativeRedirectIsFollowed() = runBlocking {
        // The endpoint has moved on the same host, and the answer names its new path.
        MockWebServer().use { moved ->
            moved.dispatcher = object : Dispatcher() {
                // /api/graphql answers 307 with a relative Location, and any other path is relayed
                // as a POST to the real endpoint; the test therefore passes only if the client
                // resolves /moved/api/graphql against this server and resends the body, which 307
                // requires it to keep.
                override fun dispatch(request: RecordedRequest) =
                    if (request.path == "/api/graphql") MockResponse().setResponseCode(307).setHeader("Location", "/moved/api/graphql")
                    else OkHttpClient().newCall(Request.Builder().url(server.graphqlUrl())
                        .post(request.body.readByteArray().toRequestBody("application/json".toMediaType())).build())
                        .execute().use { MockResponse().setBody(it.body!!.string()) }
            }
            // Overrides setUp's value before the first get, so the ApolloClient built in this test
            // points at the moved server.
            System.setProperty(API_BASE_PROPERTY, moved.url("/").toString().trimEnd('/'))
            assertEquals("1.0.0", get<ConfigRepository>().getAppVersion(ApolloResponseFetchers.NETWORK_ONLY).minimumVersion)
        }
    }

    /**
     * Each exception comes from a different failure: a watchlist read before any login, a wrong
     * password, and a server that is no longer listening.
     */
    @Test
    fun errorsBecomeTheAppsExceptions() = runBlocking {
        val videos = get<VideoRepository>()
        assertThrows(ParseException::class.java) {
            runBlocking { videos.getWatchlist("", 20, ApolloResponseFetchers.NETWORK_ONLY) }
        }
        assertThrows(ConfigException::class.java) {
            runBlocking { get<AuthRepository>().login("budi", "salah") }
        }
        // With the server closed, the next request cannot connect, and that failure has to surface
        // as CauseException.
        server.close()
        assertThrows(CauseException::class.java) {
            runBlocking { videos.getTrendingVideos(ApolloResponseFetchers.NETWORK_ONLY) }
        }
        // Makes runBlocking, and so the test method, return Unit instead of the last assertThrows'
        // exception, because JUnit 4 requires void test methods.
        Unit
    }
}
