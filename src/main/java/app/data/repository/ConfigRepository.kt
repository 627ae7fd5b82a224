/*
 * Fetches the app's version limits from the server and keeps only the current and minimum versions
 * for the platform the app runs on.
 */
package app.data.repository

import app.video.query.AppVersionQuery
import app.extensions.executeQuery
import app.notification.isTvBuild
import com.elbelia.tv.model.AppVersionConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ResponseFetcher

class ConfigRepository(private val apolloClient: ApolloClient) {

    suspend fun getAppVersion(fetchPolicy: ResponseFetcher): AppVersionConfig =
        executeQuery(
            apolloClient,
            AppVersionQuery(),
            fetchPolicy = fetchPolicy
        ).appVersion.fragments.appVersionPlatform.let {
            // isTvBuild() picks the Android TV entry; any other build uses the Android entry.
            val appVersionValue = if (isTvBuild()) {
                it.androidTv.fragments.appVersionValue
            } else it.android.fragments.appVersionValue
            AppVersionConfig(
                appVersionValue.currentVersion,
                appVersionValue.minimumVersion
            )
        }
}
