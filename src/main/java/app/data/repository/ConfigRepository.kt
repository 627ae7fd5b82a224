package app.data.repository

import app.video.query.AppVersionQuery
import app.extensions.executeQuery
import app.notification.isTvBuild
import com.elbelia.tv.model.AppVersionConfig

class ConfigRepository(private val apolloClient: f.a.a.b) {

    suspend fun getAppVersion(fetchPolicy: f.a.a.l.b): AppVersionConfig =
        executeQuery(
            apolloClient,
            AppVersionQuery(),
            fetchPolicy = fetchPolicy
        ).appVersion.fragments.appVersionPlatform.let {
            // TV builds read the androidTv entry and all other builds read the android entry; both
            // give the same version fields.
            val appVersionValue = if (isTvBuild()) {
                it.androidTv.fragments.appVersionValue
            } else it.android.fragments.appVersionValue
            AppVersionConfig(
                currentVersion = appVersionValue.currentVersion,
                minimumVersion = appVersionValue.minimumVersion
            )
        }
}
