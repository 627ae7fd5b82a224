/*
 * Runs the CompareAppVersion use case against the installed version string and publishes the
 * resulting UpdateStatus, which SplashActivity observes through getUpdateType.
 */
package com.elbelia.tv.feature.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import app.usecase.CompareAppVersion
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.base.liveData
import com.elbelia.tv.model.UpdateStatus
import kotlin.coroutines.CoroutineContext

class SplashViewModel(
    private val compareAppVersion: CompareAppVersion,
    private val appVersion: String,
    coroutineContext: CoroutineContext? = null
) : BaseViewModel(coroutineContext) {

    private val updateTypeData = q<UpdateStatus>()

    fun checkAppVersion() {
        liveData(catchBlock = ::setDefaultUpdateType) {
            val updateTyoe = compareAppVersion.execute(appVersion)
            updateTypeData.l(updateTyoe)
        }
    }

    fun getUpdateType(): LiveData<UpdateStatus> = updateTypeData

    /**
     * Passed to liveData as its catchBlock; it ignores the Throwable and publishes NONE, which
     * SplashActivity routes to MainActivity like any non-forced status.
     */
    private fun setDefaultUpdateType(e: Throwable) {
        updateTypeData.l(UpdateStatus.NONE)
    }
}
