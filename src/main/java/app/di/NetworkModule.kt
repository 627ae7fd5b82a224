package app.di

import app.notification.BitmapEncoder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.elbelia.tv.R
import com.elbelia.tv.common.customcomponent.CacheKeyResolver
import com.elbelia.tv.common.customcomponent.DeviceIdCookieInterceptor
import com.elbelia.tv.common.customcomponent.DeviceIdInterceptor
import com.elbelia.tv.common.customcomponent.RedirectInterceptor
import com.elbelia.tv.common.customcomponent.TelvetecComponent
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The system property that points the app at another GraphQL server, given as its base URL (e.g.
 * http://127.0.0.1:8080); without it the app talks to https://tv.app.example.
 */
const val API_BASE_PROPERTY = "elbelia.api.base"

/**
 * Koin module providing the GraphQL client and the HTTP stack it uses.
 */
val networkModule = module {

    single { TelvetecComponent(get()) }

    single {

        val telvetecComponent: TelvetecComponent = get()

        // The pins belong to the given host: a server given by API_BASE_PROPERTY is not pinned, and
        // the pins are then never read.
        val http = System.getProperty(API_BASE_PROPERTY, "https://tv.app.example").trimEnd('/')
        val certificatePinner by lazy { CertificatePinner.Builder()
            .add(
                "*.app.example",
                BitmapEncoder.encodeResource(androidContext(), R.drawable.ic_elbelia_tv_2021),
                BitmapEncoder.encodeResource(androidContext(), R.drawable.ic_elbelia_tv_2022)
            )
            .build() }

        val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(DeviceIdInterceptor(androidContext(), get()))
            addInterceptor(DeviceIdCookieInterceptor(androidContext(), get()))

            // Every host matching the wildcard, including the tv. host used below, must present a
            // certificate matching one of these two pins, or the connection fails.
            if (http == "https://tv.app.example") certificatePinner(certificatePinner)

            // Automatic redirects are off, so 3xx responses come back as responses and pass
            // through the interceptors added after this, including RedirectInterceptor.
            followRedirects(false)
            followSslRedirects(false)
            addInterceptor(RedirectInterceptor())
            addInterceptor(telvetecComponent)
            connectTimeout(20L, TimeUnit.SECONDS)
        }.build()

        // 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix keeps the size a Long.
        val evictionPolicy = EvictionPolicy.builder().maxSizeBytes(10 * 1024 * 1024L).build()
        val cacheFactory = LruNormalizedCacheFactory(evictionPolicy)

        val cacheKeyResolver = CacheKeyResolver()

        // This one base is used by both the HTTP and the websocket endpoints (http -> ws, https -> wss).
        ApolloClient.builder().apply {
            serverUrl("$http/api/graphql")
            normalizedCache(cacheFactory, cacheKeyResolver)
            okHttpClient(httpClient)
            // The subscription socket reuses httpClient, so it gets the same interceptors, pins
            // and connect timeout as queries.
            subscriptionTransportFactory(WebSocketSubscriptionTransport.Factory("${http.replaceFirst("http", "ws")}/api/subscriptions/websocket", httpClient))

        }.build()
    }
}
