/*
 * Extends the shared player view model with live chat: it keeps the chat profile, exposes one-shot
 * ProgressState signals for the chat screens, and sends messages. setupChatProfile picks the
 * profile and runs from setLive, from each login-state emission and from reloadChatProfile. It
 * uses the signed-in user's profile or the live's anonymous one. The login subscription opened in
 * init is disposed in onCleared, and bindLifecycle attaches the three signals to a LifecycleOwner.
 */
package com.elbelia.tv.feature.player

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.safeSubscribe
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.notification.UserSession
import app.usecase.CheckRestriction
import app.usecase.DeleteVideoPlayDetail
import app.usecase.GetAuthToken
import app.usecase.GetLive
import app.usecase.GetUserProfile
import app.usecase.GetVideoPlayDetailUseCase
import app.usecase.GetVideoUseCase
import app.usecase.IncreaseLiveViewCount
import app.usecase.IncreaseVideoViewCount
import app.usecase.RefreshLive
import app.usecase.SaveVideoPlayDetail
import app.usecase.SendLiveMessageUseCase
import app.usecase.SubscribeLiveRoomUseCase
import app.usecase.TemporaryTrack
import app.usecase.UseCase
import app.usecase.VideoListQuery
import app.usecase.execute
import com.elbelia.tv.common.customcomponent.ProgressState
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.Profile
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class MobilePlayerViewModel(
    getVideo: GetVideoUseCase,
    private val getLive: GetLive,
    getRelatedVideos: VideoListQuery,
    getVideoPlayDetail: GetVideoPlayDetailUseCase,
    deleteVideoPlayDetail: DeleteVideoPlayDetail,
    saveVideoPlayDetail: SaveVideoPlayDetail,
    increaseVideoViewCount: IncreaseVideoViewCount,
    increaseLiveViewCount: IncreaseLiveViewCount,
    temporaryTrack: TemporaryTrack,
    validateTicket: CheckRestriction,
    subscribeToChat: SubscribeLiveRoomUseCase,
    unsubscribeFromChat: RefreshLive,
    contentPoller: ContentPoller,
    liveViewThrobber: LiveViewThrobber,
    private val getUserProfile: GetUserProfile,
    private val sendChatMessage: SendLiveMessageUseCase,
    private val credentialHelper: UserSession,
    private val registerAnonymousUser: GetAuthToken,
    coroutineContext: CoroutineContext? = null
) : BasePlayerViewModel(
    getVideo,
    getLive,
    getRelatedVideos,
    getVideoPlayDetail,
    deleteVideoPlayDetail,
    saveVideoPlayDetail,
    increaseVideoViewCount,
    temporaryTrack,
    validateTicket,
    subscribeToChat,
    unsubscribeFromChat,
    contentPoller,
    liveViewThrobber,
    coroutineContext
) {

    /**
     * Chat identity, set by setupChatProfile or registerAnonUser and read by onChatProfileClicked.
     */
    private val profileLiveData = MutableLiveData<Profile>()
    private val chatProfileView = ProgressState()
    private var chatLoginView = ProgressState()

    private val chatView = ProgressState()

    private fun resetChatView() {
        chatView.trigger()
    }

    /**
     * Assigned in init and disposed in onCleared, so the login stream stops calling into a cleared
     * view model.
     */
    private var credentialSubscription: Disposable

    init {
        // On a login, SUCCESS is posted and the open content, if any, is reloaded. On every
        // emission, logged in or not, the current live's chat profile is rebuilt so chat shows the
        // right identity.
        credentialSubscription = safeSubscribe(credentialHelper.loginObservable()) { loggedIn ->
            if (loggedIn) {
                postState(LoadStatus.SUCCESS)
                if (getCurrentContentId() != null) {
                    refreshFromNetwork()
                }
            }
            getCurrentLive().value?.let {
                setupChatProfile(it)
            }
        }
    }

    private fun setupChatProfile(live: Live) {
        // Sources in order: the signed-in user's profile; the anonymous profile already on the
        // live; otherwise a network-first fetch of the live, falling back to an empty Profile when
        // it has none.
        if (credentialHelper.isLoggedIn()) {
            execute(profile = true) {
                profileLiveData.value = getUserProfile.execute(UseCase.Holder)
            }
        } else {
            if (live.anonymousProfile != null) {
                profileLiveData.value = live.anonymousProfile
            } else {
                execute(profile = true) {
                    profileLiveData.value = getLive.execute(live.liveId, UseCase.FetchPolicy.NETWORK_FIRST).anonymousProfile ?: Profile()
                }
            }
        }
    }

    override fun setLive(live: Live, fetchStrategy: UseCase.FetchPolicy) {
        // Base state is set first, then the chat profile and a chat view signal follow for the new
        // live.
        super.setLive(live, fetchStrategy)
        setupChatProfile(live)
        resetChatView()
    }

    fun getProfile(): LiveData<Profile> {
        return profileLiveData
    }

    fun getChatView(): ProgressState {
        return chatView
    }

    fun getChatProfileView(): ProgressState {
        return chatProfileView
    }

    fun getChatLoginView(): ProgressState {
        return chatLoginView
    }

    override fun onCleared() {
        super.onCleared()
        credentialSubscription.dispose()
    }

    fun onChatProfileClicked() {
        getCurrentLive().value?.let { live ->
            val profile = getProfile().value ?: Profile()
            // A logged-in user, or a profile whose hasNegativeId() is true, opens the profile
            // view. Otherwise a live with anonymous chat asks for an anonymous login, and any
            // other live posts NEED_LOGIN. With no current live nothing happens.
            if (credentialHelper.isLoggedIn() || profile.hasNegativeId()) {
                chatProfileView.trigger()
            } else {
                if (live.isAnonymousChatEnabled) {
                    chatLoginView.trigger()
                } else {
                    postState(LoadStatus.NEED_LOGIN)
                }
            }
        }
    }

    fun reloadChatProfile() {
        getCurrentLive().value?.let {
            setupChatProfile(it)
        }
    }

    fun registerAnonUser(anonUser: String) {
        // Does nothing when no live is loaded; the live id goes in as pin with the chosen name,
        // and the returned profile replaces the chat profile.
        getCurrentLive().value?.liveId?.let { pin ->
            execute(action = LoadAction.LOAD_CONTENT) {
                val profile = registerAnonymousUser.execute(GetAuthToken.Params(pin, anonUser))
                profileLiveData.value = profile
            }
        }
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        chatView.bind(lifecycleOwner)
        chatProfileView.bind(lifecycleOwner)
        chatLoginView.bind(lifecycleOwner)
    }

    fun sendChat(message: String) {
        execute {
            // Requires a current live: the non-null assertion throws inside the execute block when
            // none is loaded.
            val live = getCurrentLive().value!!
            sendChatMessage.execute(
                SendLiveMessageUseCase.SendMessageParams(live.liveId, message)
            )
        }
    }
}
