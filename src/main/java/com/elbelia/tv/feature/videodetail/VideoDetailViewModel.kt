/*
 * Backs a video detail screen by holding the detail, comment page, selected comment, profile and a
 * reply-mode flag as LiveData, and filling them from use cases run inside execute blocks. Loading
 * starts when observeVideo sees a non-null video, which resets reply mode and loads the profile,
 * the detail and the first comment page. Login events from the session stream reload the profile
 * network-first and refetch the detail already shown. Toggle methods read the current detail to
 * pick one of two paired use cases, then write the returned flag or score back through copy. The
 * sending flag decides whether a message becomes a top-level comment or a reply, so selectComment
 * must come before a reply.
 */
package com.elbelia.tv.feature.videodetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.extensions.safeSubscribe
import app.notification.UserSession
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.video.query.ReactionType
import app.usecase.CheckProgramExists
import app.usecase.CommentUseCase
import app.usecase.CreateComment
import app.usecase.GetCommentsUseCase
import app.usecase.GetUserProfile
import app.usecase.GetVideoDetailUseCase
import app.usecase.IsProgramFollowedUseCase
import app.usecase.IsVideoHidden
import app.usecase.UseCase
import app.usecase.VideoLikeUseCase
import app.usecase.VideoScoreUseCase
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.common.customcomponent.ProgressState
import com.elbelia.tv.model.Comment
import com.elbelia.tv.model.CommentPage
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.copy
import kotlin.coroutines.CoroutineContext

class VideoDetailViewModel(
    private val getVideoDetail: GetVideoDetailUseCase,
    private val scoreVideo: VideoScoreUseCase,
    private val addToWatchList: VideoLikeUseCase,
    private val removeFromWatchList: IsVideoHidden,
    private val subscribe: IsProgramFollowedUseCase,
    private val unsubscribe: CheckProgramExists,
    private val getComments: GetCommentsUseCase,
    private val addComment: CommentUseCase,
    private val replyComment: CreateComment,
    private val getUserProfile: GetUserProfile,
    private val credentialHelper: UserSession,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {

    private val videoDetailState = MutableLiveData<ContentDetail>()
    val videoDetail: LiveData<ContentDetail> get() = videoDetailState
    private val commentsState = MutableLiveData<CommentPage>()
    val comments: LiveData<CommentPage> get() = commentsState
    private val selectedCommentState = MutableLiveData<Comment>()
    val selectedComment: LiveData<Comment> get() = selectedCommentState
    private val profileState = MutableLiveData<Profile>()
    val profile: LiveData<Profile> get() = profileState
    /**
     * replyLoading fires after a reply is added and commentsLoading after a top-level comment is
     * inserted; shareOptions fires from onReplyClicked and is bound to a lifecycle in
     * observeLifecycle.
     */
    val replyLoading = ProgressState()
    val commentsLoading = ProgressState()
    val shareOptions = ProgressState()
    /**
     * True means reply mode; it is set by selectComment and cleared by hideSending and by every
     * new video, and onSendClicked treats null the same as false.
     */
    private val sendingState = MutableLiveData<Boolean>()
    val sending: LiveData<Boolean> get() = sendingState

    /**
     * This subscription is made at construction and disposed in onCleared; each emission passes
     * the logged-in flag to the profile load and refetches the current detail, if there is one,
     * under the new session.
     */
    private val subscription = credentialHelper.loginObservable().safeSubscribe {
        setupProfile(it, true)
        videoDetailState.value?.id?.let(this::loadWatchDetails)
        // SUCCESS is posted only when the emission is true, so a logout posts no status.
        if (it) {
            postState(LoadStatus.SUCCESS)
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }

    fun hideSending() {
        sendingState.value = false
    }

    /**
     * Paging uses the id of the detail currently shown, so nothing happens before the detail has
     * loaded.
     */
    override fun onLoadMoreNeeded() {
        videoDetailState.value?.id?.let { videoId ->
            loadMoreLiveData(commentsState) { cursor ->
                getComments.execute(GetCommentsUseCase.CommentListParams(videoId, cursor))
            }
        }
    }

    /**
     * Sets the target for the next onSendClicked and switches into reply mode.
     */
    fun selectComment(comment: Comment) {
        selectedCommentState.value = comment
        sendingState.value = true
    }

    /**
     * Logged-out users get NEED_LOGIN instead of the shareOptions event.
     */
    fun onReplyClicked() {
        if (credentialHelper.isLoggedIn()) {
            shareOptions.call()
        } else {
            postState(LoadStatus.NEED_LOGIN)
        }
    }

    /**
     * Example: after selectComment(c), the message goes to replyComment with c.id and is added to
     * c's replies; after hideSending it goes to addComment with the detail id and lands at the
     * top. The !! throws if no detail has loaded or, in reply mode, no comment is selected.
     */
    fun onSendClicked(message: String) {
        execute {
            if (sendingState.value != true) {
                val item = addComment.execute(
                    CommentUseCase.CommentParams(videoDetailState.value!!.id, message)
                )
                insertCommentAtTop(item)
            } else {
                val item = replyComment.execute(
                    CreateComment.CreateCommentParams(selectedCommentState.value!!.id, message)
                )
                appendComment(item)
            }
        }
    }

    /**
     * Null emissions are ignored, and each video starts three separate loads, with the profile
     * using the default fetch policy.
     */
    fun observeVideo(lifecycleOwner: LifecycleOwner, videoSource: LiveData<Video>) {
        videoSource.observe(lifecycleOwner, Observer<Video> {
            if (it == null) {
                return@Observer
            }
            sendingState.value = false
            setupProfile(credentialHelper.isLoggedIn())
            loadWatchDetails(it.id)
            loadComment(it.id)
        })
    }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        shareOptions.attach(lifecycleOwner)
    }

    /**
     * Does nothing until a detail has loaded, and the new state comes from the use case's answer,
     * not from flipping the flag locally.
     */
    fun toggleSubscription() {
        videoDetailState.value?.let {
            if (it.isSubscribed) {
                unsubscribeVideo()
            } else {
                subscribeVideo()
            }
        }
    }

    fun toggleWatchlist() {
        videoDetailState.value?.let {
            when (it.isInWatchlist) {
                true -> removeFromWatchlist()
                false -> addToWatchlist()
            }
        }
    }

    /**
     * If the user's score is DISLIKE it becomes NEUTRAL, and any other value, including LIKE or a
     * missing score, becomes DISLIKE. The return value is computed before the request runs, so it
     * reports the requested state, even when no request is sent because the detail is missing.
     */
    fun toggleDislike(): Boolean {
        val score = videoDetailState.value?.score
        val reaction = when (score?.userScore) {
            ReactionType.DISLIKE -> ReactionType.NEUTRAL
            else -> ReactionType.DISLIKE
        }
        videoDetailState.value?.id?.let { updateScore(reaction, it) }
        return reaction == ReactionType.DISLIKE
    }

    /**
     * Mirrors toggleDislike: LIKE becomes NEUTRAL, and anything else becomes LIKE.
     */
    fun toggleLike(): Boolean {
        val score = videoDetailState.value?.score
        val reaction = when (score?.userScore) {
            ReactionType.LIKE -> ReactionType.NEUTRAL
            else -> ReactionType.LIKE
        }
        videoDetailState.value?.id?.let { updateScore(reaction, it) }
        return reaction == ReactionType.LIKE
    }

    private fun addToWatchlist() = execute {
        videoDetailState.value?.id?.let {
            setWatchlisted(addToWatchList.execute(it))
        }
    }

    private fun removeFromWatchlist() = execute {
        videoDetailState.value?.id?.let {
            setWatchlisted(removeFromWatchList.execute(it))
        }
    }

    private fun subscribeVideo() = execute {
        videoDetailState.value?.programId?.let {
            setSubscribed(subscribe.execute(it))
        }
    }

    private fun unsubscribeVideo() = execute {
        videoDetailState.value?.programId?.let {
            setSubscribed(unsubscribe.execute(it))
        }
    }

    /**
     * Replaces only the score in the detail, and if the detail is null by then it stays null.
     */
    private fun updateScore(reaction: ReactionType, id: String) = execute {
        val score = scoreVideo.execute(VideoScoreUseCase.VideoScoreParams(reaction, id))
        videoDetailState.value = videoDetailState.value?.copy(score = score)
    }

    /**
     * Mutates the existing page's list in place, then reassigns the same object so observers are
     * notified. With no page loaded, the value is set to null and the comment is dropped, but
     * commentsLoading still fires.
     */
    private fun insertCommentAtTop(comment: Comment) {
        val result = commentsState.value?.apply {
            items.add(0, comment)
        }
        commentsState.value = result
        commentsLoading.call()
    }

    /**
     * Nothing is added unless both a selected comment and a page exist.
     */
    private fun appendComment(comment: Comment) {
        if (selectedCommentState.value == null || commentsState.value == null) {
            return
        }
        // The replies list is mutated in place and its total is raised by one to match.
        selectedCommentState.value?.replies?.apply {
            items.add(items.size, comment)
            info = info.copy(total = info.total + 1)
        }
        // re-emit so observers pick up the updated replies
        selectedCommentState.value = selectedCommentState.value
        // The updated comment is written back to its slot found by indexOf, and the page is
        // reassigned to notify observers.
        commentsState.value?.items?.let { items ->
            val index = items.indexOf(selectedCommentState.value)
            commentsState.value!!.items[index] = selectedCommentState.value!!
            commentsState.value = commentsState.value
        }
        replyLoading.call()
    }

    /**
     * Loads the first page with no cursor and replaces any page already held.
     */
    private fun loadComment(id: String) =
        execute(action = LoadAction.LOAD_CONTENT) {
            val comments = getComments.execute(GetCommentsUseCase.CommentListParams(id))
            commentsState.value = comments
        }

    private fun loadWatchDetails(id: String) = execute(action = LoadAction.LOAD_CONTENT) {
        val video = getVideoDetail.execute(id)
        videoDetailState.value = video
    }

    /**
     * When logged out, an empty Profile is set with no network call, and network-first is used
     * only on login events.
     */
    private fun setupProfile(loggedIn: Boolean, networkFirst: Boolean = false) {
        val policy = if (networkFirst) UseCase.FetchPolicy.NETWORK_FIRST else UseCase.defaultPolicy
        execute(action = LoadAction.LOAD_CONTENT) {
            profileState.value = if (!loggedIn) {
                Profile()
            } else {
                getUserProfile.execute(UseCase.Holder, policy)
            }
        }
    }

    /**
     * This setter and setSubscribed leave the value null when no detail is loaded.
     */
    private fun setWatchlisted(watchlisted: Boolean) {
        videoDetailState.value = videoDetailState.value?.copy(isInWatchlist = watchlisted)
    }

    private fun setSubscribed(subscribed: Boolean) {
        videoDetailState.value = videoDetailState.value?.copy(isSubscribed = subscribed)
    }
}
