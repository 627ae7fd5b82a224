/*
 * Holds the state of one live broadcast's detail screen and feeds it to the UI through LiveData.
 * observeLive is the entry point: each non-null Live copies its title, status and favourite ids
 * into LiveData, then fetches the content detail and, when enabled, the schedule. The like,
 * dislike, subscription and refresh actions read the current liveDetail value, call a use case,
 * and write back a copied ContentDetail. A login-state subscription reloads the detail and is
 * disposed in onCleared. bindRequests attaches both ProgressState objects to a lifecycle owner.
 */
package com.elbelia.tv.feature.livedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.extensions.safeSubscribe
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.notification.UserSession
import app.usecase.CheckProgramExists
import app.usecase.GetLiveDetail
import app.usecase.GetLiveSchedule
import app.usecase.IsProgramFollowedUseCase
import app.usecase.LiveUseCase
import app.usecase.UseCase
import app.usecase.execute
import app.video.query.ReactionType
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.common.customcomponent.ProgressState
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.LivePage
import com.elbelia.tv.model.Marker
import com.elbelia.tv.model.copy
import kotlin.coroutines.CoroutineContext

class LiveDetailViewModel(
        private val liveDetailUseCase: GetLiveDetail,
        private val livesUseCase: GetLiveSchedule,
        private val scoreLiveUseCase: LiveUseCase,
        private val subscribeUseCase: IsProgramFollowedUseCase,
        private val unsubscribeUseCase: CheckProgramExists,
        private val credentialHelper: UserSession,
        context: CoroutineContext? = null
) : BaseViewModel(context) {

    /**
     * Shared state that most methods read; every toggle, refresh and subscription action does
     * nothing while it is null, so observeLive must have delivered a detail first.
     */
    private val liveDetail = MutableLiveData<ContentDetail>()
    private val liveSchedules = MutableLiveData<LivePage>()
    private val loading = MutableLiveData<Boolean>()
    private val favoriteIds = MutableLiveData<List<Int>>()
    private val liveStatus = MutableLiveData<Marker>()
    private val title = MutableLiveData<String>()
    private val primaryRequest = ProgressState()
    private val secondaryRequest = ProgressState()
    var refreshing = false

    // Reloads the details whenever the login state changes
    private val subscription = credentialHelper.loginObservable()
            .safeSubscribe {
                // Reloads only if a detail was already loaded, on both login and logout; SUCCESS
                // is posted only when the emitted value is true.
                liveDetail.value?.id?.let { loadWatchDetails(it) }
                if (it) {
                    postState(LoadStatus.SUCCESS)
                }

            }

    val liveDetailData: LiveData<ContentDetail>
        get() = liveDetail
    val liveSchedulesData: LiveData<LivePage>
        get() = liveSchedules
    val favoriteIdsData: LiveData<List<Int>>
        get() = favoriteIds
    val liveStatusData: LiveData<Marker>
        get() = liveStatus
    val titleData: LiveData<String>
        get() = title

    fun getPrimaryRequest(): ProgressState =
            primaryRequest

    fun getSecondaryRequest(): ProgressState =
            secondaryRequest

    private fun loadLiveSchedules(live: Live) {
        // Setting null when the schedule is disabled stops observers from keeping the schedule of
        // a previously shown live.
        if (!live.isScheduleEnabled) {
            liveSchedules.value = null
        } else {
            execute(loadAction = LoadAction.LOAD_CONTENT) {
                // No live id is passed here, only UseCase.Holder.
                liveSchedules.value = livesUseCase.execute(UseCase.Holder)
            }
        }
    }

    private fun loadWatchDetails(id: String) {
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            liveDetail.value = liveDetailUseCase.execute(id, UseCase.FetchPolicy.NETWORK_FIRST)
        }
    }

    private fun subscribe() {
        execute {
            // The flag is set from the Boolean the use case returns, not forced to true.
            liveDetail.value?.programId?.let { updateLiveDetailFlag(subscribeUseCase.execute(it)) }
        }
    }

    private fun unsubscribe() {
        execute {
            liveDetail.value?.programId?.let { updateLiveDetailFlag(unsubscribeUseCase.execute(it)) }
        }
    }

    private fun updateScore(scoreType: ReactionType, liveId: String) {
        execute {
            val score = scoreLiveUseCase.execute(LiveUseCase.LiveParams(scoreType, liveId))
            // If liveDetail became null before the score arrived, the safe call leaves it null
            // instead of creating a detail.
            liveDetail.value = liveDetail.value?.copy(score = score)

        }
    }

    private fun updateLiveDetailFlag(subscribed: Boolean) {
        liveDetail.value = liveDetail.value?.copy(isSubscribed =subscribed)
    }

    fun toggleDislike(): Boolean {
        // Example: a stored userScore of DISLIKE sends NEUTRAL and returns false; LIKE, NEUTRAL or
        // a missing score sends DISLIKE and returns true. The result is computed locally, even
        // when there is no id and no request is sent.
        var currentScore = ReactionType.DISLIKE
        liveDetail.value?.let { content ->
            content.score?.userScore?.let {
                if (it == ReactionType.DISLIKE) {
                    currentScore = ReactionType.NEUTRAL
                }
            }
        }
        liveDetail.value?.id?.let { updateScore(currentScore, it) }
        return currentScore == ReactionType.DISLIKE
    }

    fun toggleLike(): Boolean{
        // Mirror of toggleDislike: a current LIKE becomes NEUTRAL, anything else becomes LIKE, and
        // true means the item is now liked.
        var currentScore = ReactionType.LIKE
        liveDetail.value?.let { content ->
            content.score?.let { dislike ->
                dislike.userScore?.let {
                    if (it == ReactionType.LIKE) {
                        currentScore = ReactionType.NEUTRAL
                    }
                }
            }
        }
        liveDetail.value?.id?.let { updateScore(currentScore, it) }
        return currentScore == ReactionType.LIKE
    }

    fun onActionClicked() {
        liveDetail.value?.let {
            // Priority order: a logged-in user or an anonymous profile gets the primary request,
            // then anonymous chat gets the secondary one, and only otherwise a login is demanded.
            if (credentialHelper.isLoggedIn() || it.anonymousProfile != null) {
                primaryRequest.show()
            } else {
                if (it.isAnonymousChatEnabled) {
                    secondaryRequest.show()
                } else {
                    postState(LoadStatus.NEED_LOGIN)
                }
            }
        }
    }

    fun refreshWatchDetails() {
        liveDetail.value?.id?.let { loadWatchDetails(it) }
    }

    fun observeLive(lifecycleOwner: LifecycleOwner, liveSource: LiveData<Live>) {
        liveSource.observe(lifecycleOwner) { live ->
            if (live == null) return@observe
            loading.value = false
            title.value = live.stickyChat
            liveStatus.value = live.telvetec
            updateFavoriteIds(live.officialAccountIds)
            loadWatchDetails(live.liveId)
            loadLiveSchedules(live)
        }
    }

    fun bindRequests(lifecycleOwner: LifecycleOwner) {
        primaryRequest.observe(lifecycleOwner)
        secondaryRequest.observe(lifecycleOwner)
    }

    fun toggleSubscription() {
        liveDetail.value?.let {
            if (it.isSubscribed) {
                unsubscribe()
            } else {
                subscribe()
            }
        }
    }

    fun updateFavoriteIds(list: List<Int>?) {
        // List equality compares contents, so an equal new list does not re-notify observers.
        if(list != null && list != favoriteIds.value) favoriteIds.value = list
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the login stream from calling loadWatchDetails and postState on a cleared view
        // model.
        subscription.dispose()
    }
}
