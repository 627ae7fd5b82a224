/*
 * Drives login, registration and anonymous sign-in by running the matching use case through
 * execute, and reports the outcome as a LoadStatus through postState. A UserSession login stream,
 * subscribed once at construction, is the source of SUCCESS; failures reach handleGenericError,
 * which stores the message and posts ERROR. After each true login signal the Firebase instance
 * token is fetched and passed to the CheckService use case. The subscription lives until
 * clearResources disposes it.
 */
package com.elbelia.tv.feature.login

import app.extensions.safeSubscribe
import app.extensions.tag
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.notification.UserSession
import app.usecase.CheckService
import app.usecase.GetAuthToken
import app.usecase.LoginSessionStore
import app.usecase.LoginUseCase
import app.usecase.execute
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.elbelia.tv.base.BaseViewModel
import kotlin.coroutines.CoroutineContext

class LoginViewModel(private val login: LoginUseCase,
                     private val register: LoginSessionStore,
                     private val registerAnonymousUser: GetAuthToken,
                     private val registerPushNotification: CheckService,
                     private val credentialHelper: UserSession,
                     coroutineContext: CoroutineContext? = null) : BaseViewModel(coroutineContext) {
    var errorMessage: String? = null
        private set

    /**
     * Only true values act: they post SUCCESS and start push registration, while false emissions
     * are ignored.
     */
    private val disposable = credentialHelper.loginObservable().safeSubscribe {
        if(it) {
            postState(LoadStatus.SUCCESS)
            registerPushNotification()
        }
    }

    /**
     * Asynchronous: a failed task or a null token ends the callback with nothing posted. Inside
     * execute, registerPushNotification.execute resolves to the CheckService property, not this
     * function.
     */
    private fun registerPushNotification() {
        FirebaseInstanceId
            .getInstance()
            .instanceId
            .addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                val newToken = task.result?.token ?: return@OnCompleteListener

                execute {
                    // nothing further depends on the result
                    if (registerPushNotification.execute(newToken)) {
                        tag
                    } else {
                        tag
                    }
                }
            })
    }

    fun loginAction(user: String, pass: String) {
        execute {
            login.execute(LoginUseCase.Params(user, pass))
        }
    }

    fun registerAction(user: String, pass: String, email: String?, phone: String?) {
        this.execute {
            register.execute(LoginSessionStore.RegisterParams(user, pass, email, phone))
        }
    }

    fun registerAnonUser(roomId: String, anonUsername: String) {
        // Unlike the other actions, this one passes LoadAction.LOAD_CONTENT to execute instead of
        // relying on its default.
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            registerAnonymousUser.execute(GetAuthToken.Params(roomId, anonUsername))
        }
    }

    override fun clearResources() {
        super.clearResources()
        // Disposing stops further login signals from posting state once the view model is cleared.
        disposable.dispose()
    }

    override fun handleGenericError(e: Throwable) {
        // The message is stored before ERROR is posted, so an observer reacting to ERROR reads
        // this throwable's message.
        errorMessage = e.message
        postState(LoadStatus.ERROR)
    }
}
