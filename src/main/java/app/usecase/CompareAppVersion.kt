/*
 * Decides whether the app must or should update. It reads the configured minimum and current
 * versions from the repository, turns both of them and the given version string into weighted
 * integers, and compares them.
 */
package app.usecase

import app.data.repository.ConfigRepository
import com.elbelia.tv.model.AppVersionConfig
import com.elbelia.tv.model.UpdateStatus
import core.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CompareAppVersion(
    private val configRepository: ConfigRepository,
    dispatcher: CoroutineContext? = null
) : UseCase<String, UpdateStatus>(dispatcher) {

    override suspend fun run(params: String, scope: CoroutineScope, logger: Logger): UpdateStatus {
        val appVersion = configRepository.getAppVersion(logger)
        return resolveUpdateType(params, appVersion)
    }

    private fun resolveUpdateType(versionCode: String, appVersion: AppVersionConfig): UpdateStatus {
        // Only the text before the first hyphen counts, so "2.3.1-beta" compares as 2.3.1.
        val currentInfo = versionCode.split("-")
        val currentVersion = parseVersionCode(currentInfo[0])
        val minVersion = parseVersionCode(appVersion.minimumVersion)
        val updateVersion = parseVersionCode(appVersion.currentVersion)

        return when {
            // The minimum is tested first, so a version below both limits is forced: with minimum
            // 2.0.0 and current 2.4.0, app 1.9.0 (1,009,000) gets FORCE_UPDATE and 2.3.1
            // (2,003,001) gets NEED_UPDATE.
            currentVersion < minVersion -> UpdateStatus.FORCE_UPDATE
            currentVersion < updateVersion -> UpdateStatus.NEED_UPDATE
            else -> UpdateStatus.NONE
        }
    }

    // Weights each dot-separated part by 1,000,000, 1,000, 1, ...; apply yields the weight before dividing it
    private fun parseVersionCode(version: String): Int {
        var index = 1_000_000
        return version.split(".").sumBy { it.toInt() * index.apply { index /= 1_000 } }
    }

}
