/*
 * Loads the user's profile and settings through Apollo queries, each mapped to an app model. Both
 * methods throw NetworkException instead of returning null when the user or its nested part is
 * missing.
 */
package app.data.repository

import app.video.query.UserProfileQuery
import app.video.query.UserSettingQuery
import app.extensions.executeQuery
import app.extensions.toProfile
import app.extensions.toSettings
import app.error.NetworkException
import com.apollographql.apollo.ApolloClient
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Settings2
import com.apollographql.apollo.fetcher.ResponseFetcher

class UserRepository(
    private val apolloClient: ApolloClient
) {

    /**
     * cacheHeaders goes straight to executeQuery, so the caller picks the Apollo fetch policy.
     */
    suspend fun getUserProfile(cacheHeaders: ResponseFetcher) : Profile {
        val result = apolloClient.executeQuery(UserProfileQuery(), cacheHeaders)
        return result.user?.profile?.toProfile() ?: throw NetworkException()
    }

    suspend fun getUserSetting(cacheHeaders: ResponseFetcher) : Settings2 {
        val result = apolloClient.executeQuery(UserSettingQuery(), cacheHeaders)
        return result.user?.settings?.toSettings() ?: throw NetworkException()
    }
}
