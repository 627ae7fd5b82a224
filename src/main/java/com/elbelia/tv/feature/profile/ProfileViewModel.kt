/*
 * Drives the profile screen: it keeps the user profile and settings in LiveData, fills them by
 * running use cases through execute, and follows login changes. Loading fetches the profile first
 * and then the settings, both with the same fetch policy. The login observable calls
 * refreshFromNetwork on login and publishes empty placeholders on logout. Notification toggles
 * write the value the server returns into the current settings. The Firebase token path registers
 * for push and then resets pushNotifState.
 */
package com.elbelia.tv.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.safeSubscribe
import app.extensions.simpleNameOf
import app.notification.UserSession
import app.model.state.LoadAction
import app.usecase.CheckService
import app.usecase.GetServiceActiveUseCase
import app.usecase.GetServiceEnabledUseCase
import app.usecase.GetUserProfile
import app.usecase.LogoutUseCase
import app.usecase.UseCase
import app.usecase.UserUseCase
import app.usecase.execute
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.common.customcomponent.ProgressState
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Settings2
import com.elbelia.tv.model.copy
import kotlin.coroutines.CoroutineContext

class ProfileViewModel(
    private val logout: LogoutUseCase,
    private val getUserProfile: GetUserProfile,
    private val getUserSettings: UserUseCase,
    private val setEmailNotification: GetServiceEnabledUseCase,
    private val setPushNotification: GetServiceActiveUseCase,
    private val registerPushNotification: CheckService,
    private val credentialHelper: UserSession,
    coroutineContext: CoroutineContext? = null
) : BaseViewModel(coroutineContext) {

    private val userLiveData = MutableLiveData<Profile>()
    private val settingsLiveData = MutableLiveData<Settings2>()
    /**
     * Shared default instances that resetState publishes, so observers see empty values rather
     * than the previous user's data.
     */
    private val emptyUser = Profile()
    private val emptySettings = Settings2()
    /**
     * The subscription starts as soon as the instance is built and is kept so onCleared can
     * dispose it; otherwise it would outlive the ViewModel.
     */
    private val credentialSubscription = credentialHelper.loginObservable().safeSubscribe { isLoggedIn ->
        if (isLoggedIn) {
            refreshFromNetwork()
        } else {
            resetState()
        }
    }

    val userData: LiveData<Profile>
        get() = userLiveData

    val settingsData: LiveData<Settings2>
        get() = settingsLiveData

    val emailNotifState = ProgressState()
    val pushNotifState = ProgressState()

    init {
        // Only a session that is already logged in loads at creation, and it loads with
        // NETWORK_FIRST through reload.
        if (credentialHelper.isLoggedIn()) {
            reload()
        }
    }

    private fun resetState() {
        userLiveData.value = emptyUser
        settingsLiveData.value = emptySettings
    }

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) = loadContent(fetchStrategy)

    override fun onCleared() {
        super.onCleared()
        credentialSubscription.dispose()
    }

    /**
     * Both assignments run in order inside one block, so if the profile call throws, settings are
     * never requested.
     */
    fun loadContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(
            block = {
                userLiveData.value = getUserProfile.execute(UseCase.NoParams, fetchStrategy = fetchStrategy)
                settingsLiveData.value = getUserSettings.execute(UseCase.NoParams, fetchStrategy = fetchStrategy)
            },
            action = LoadAction.LOAD_CONTENT
        )
    }

    fun logoutUser() {
        // clearSession runs both after a successful logout call and in onError, so the local
        // session ends even when the server call fails.
        execute(
            block = {
                logout.execute(UseCase.NoParams)
                clearSession()
            },
            onError = { clearSession() }
        )
    }

    private fun clearSession() {
        emailNotifState.reset()
        credentialHelper.logout()
    }

    fun fetchInstanceId() {
        FirebaseInstanceId.getInstance()
                .instanceId
                .addOnCompleteListener(::onReceiveInstanceId)
    }

    private fun onReceiveInstanceId(task: Task<InstanceIdResult>) {
        // A failed task, a null result or a null token stops here, and no registration request is
        // sent.
        if (!task.isSuccessful) return

        task.result?.token?.let { token ->
            execute(
                block = {
                    val result = registerPushNotification.execute(body = token)
                    if (result) {
                        simpleNameOf()
                        pushNotifState.reset()
                    } else {
                        simpleNameOf()
                    }
                }
            )
        }
    }

    fun setEmailNotif(enable: Boolean) {
        // Before settings load, current is null, so any enable value differs and the request still
        // goes out; with current true and enable true, it returns without a call.
        val current = settingsLiveData.value?.emailNotification
        if (enable == current) return

        execute(
            block = {
                val newValue = setEmailNotification.execute(body = enable)
                settingsLiveData.value = settingsLiveData.value?.copy(emailNotification = newValue)
            }
        )
    }

    fun setPushNotif(enable: Boolean) {
        val current = settingsLiveData.value?.pushNotification
        // Same guard as setEmailNotif, applied to pushNotification.
        if (enable == current) return

        execute(
            block = {
                val newValue = setPushNotification.execute(body = enable)
                settingsLiveData.value = settingsLiveData.value?.copy(pushNotification = newValue)
            }
        )
    }

    /**
     * Forces NETWORK_FIRST instead of UseCase.defaultPolicy.
     */
    fun reload() = loadContent(UseCase.FetchPolicy.NETWORK_FIRST)
}
