/*
 * Holds the player screen's state for one piece of content at a time, either a video or a live,
 * and exposes it to the UI as LiveData. Content comes in through setVideo, setVideoObject or
 * setLive, which record the id and mode, fetch by id when player info is missing, and then update
 * currentVideo or currentLive. The callbacks given to those two save the outgoing position and
 * clear the other kind when a non-null value arrives. A video also loads related videos, its saved
 * position and history, while a live joins its chat room. ContentPoller results can trigger
 * reloads, and polling is stopped in onCleared.
 */
package com.elbelia.tv.feature.player

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.NetworkException
import app.extensions.d
import app.extensions.logDebug
import app.extensions.simpleNameOf
import app.model.state.LoadAction
import app.notification.DateUtils
import app.notification.isTvBuild
import app.usecase.CheckRestriction
import app.usecase.DeleteVideoPlayDetail
import app.usecase.GetLive
import app.usecase.GetVideoPlayDetailUseCase
import app.usecase.GetVideoUseCase
import app.usecase.IncreaseVideoViewCount
import app.usecase.RefreshLive
import app.usecase.SaveVideoPlayDetail
import app.usecase.SubscribeLiveRoomUseCase
import app.usecase.TemporaryTrack
import app.usecase.UseCase.FetchPolicy
import app.usecase.UseCase.FetchPolicy.NETWORK_FIRST
import app.usecase.UseCase.Holder
import app.usecase.VideoListQuery
import app.usecase.execute
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.common.customcomponent.PreChangeLiveData
import com.elbelia.tv.common.customcomponent.ProgressState
import com.elbelia.tv.model.AccessRequirement
import com.elbelia.tv.model.ChatMessage as Chat
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.LivePollingData
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.VideoPlayDetail
import com.elbelia.tv.model.VideoPollingData
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.min

/**
 * Open so subclasses can extend setLive(Live); contentPoller and liveViewThrobber are started by
 * refreshContent and stopped by stopPolling.
 */
open class BasePlayerViewModel(
    private val getVideo: GetVideoUseCase,
    private val getLive: GetLive,
    private val getRelatedVideos: VideoListQuery,
    private val getVideoPlayDetail: GetVideoPlayDetailUseCase,
    private val deleteVideoPlayDetail: DeleteVideoPlayDetail,
    private val saveVideoPlayDetail: SaveVideoPlayDetail,
    private val increaseVideoViewCount: IncreaseVideoViewCount,
    private val temporaryTrack: TemporaryTrack,
    private val validateTicket: CheckRestriction,
    private val subscribeToChat: SubscribeLiveRoomUseCase,
    private val unsubscribeFromChat: RefreshLive,
    private val contentPoller: ContentPoller,
    private val liveViewThrobber: LiveViewThrobber,
    uiContext: CoroutineContext?
) : BaseViewModel(uiContext) {
    
    /**
     * Videos left behind by handleVideoChange, newest last; updateVideoHistory caps it at 20 and
     * playPreviousVideo pops from its end.
     */
    private val videoHistory = mutableListOf<Video>()
    /**
     * Holds the first entry of the latest non-empty related list, which is what playNextVideo
     * plays.
     */
    private val nowPlayingVideo = MutableLiveData<Video>()
    private val relatedVideos = MutableLiveData<List<Video>>()
    /**
     * Seek requests for the player in milliseconds, matching the Date arithmetic in
     * updateSeekPosition.
     */
    private val seekPosition = MutableLiveData<Int>()
    private val isLoading = MutableLiveData<Boolean>()
    private val livePollingData = MutableLiveData<LivePollingData?>()
    private val videoPlayDetail = MutableLiveData<VideoPollingData?>()
    private val ticketStatus = MutableLiveData<TicketStatus>()
    private val currentVideo = PreChangeLiveData<Video?>(::beforeVideoChanged)
    private val currentLive = PreChangeLiveData<Live?>(::beforeLiveChanged)
    private val lastChat = MutableLiveData<Chat?>()
    /**
     * Auto play starts on only for TV builds; rememberPosition below starts from the same test.
     */
    private val autoPlayEnabled = MutableLiveData<Boolean>().apply { value = isTvBuild() }
    private val isChatLoading = MutableLiveData(false)
    private val videoChangeSignal = ProgressState()
    private val liveChangeSignal = ProgressState()
    /**
     * currentContentId and liveMode are written together by setCurrentContent and read by loadData
     * to refetch.
     */
    private var currentContentId: String? = null
    private var liveMode: Boolean = false
    /**
     * Last position reported by onProgress; beforeVideoChanged saves it and then resets it to 0.
     */
    private var currentPosition = 0
    private var rememberPosition = isTvBuild()
    /**
     * Set only by setVideoObject and read by fetchRelatedVideos, so it keeps its value across
     * later video changes.
     */
    private var isWatchLater = false

    /**
     * Poller callbacks are wired once here; polling itself begins only in refreshContent.
     */
    init {
        contentPoller.setLiveListener {
            onLivePollingData(it)
        }
        contentPoller.setVideoListener { onVideoPollingData(it) }
    }

    fun getCurrentLive(): LiveData<Live?> = currentLive

    fun getCurrentVideo(): LiveData<Video?> = currentVideo

    fun getLastChat(): LiveData<Chat?> = lastChat

    protected fun getCurrentContentId(): String? = currentContentId

    fun getLivePollingData(): LiveData<LivePollingData?> = livePollingData

    fun getNowPlayingVideo(): LiveData<Video> = nowPlayingVideo

    fun getRelatedVideos(): LiveData<List<Video>> = relatedVideos

    fun getSeekPosition(): LiveData<Int> = seekPosition

    fun getLiveChangeSignal(): ProgressState = liveChangeSignal

    fun getVideoChangeSignal(): ProgressState = videoChangeSignal

    fun isLoading(): LiveData<Boolean> = isLoading

    /**
     * Refetches whatever setCurrentContent last recorded, choosing live or video by liveMode; with
     * no content recorded yet it reports a NetworkException.
     */
    override fun loadData(fetchStrategy: FetchPolicy) {
        currentContentId?.let { id ->
            if (liveMode) {
                setLive(id, fetchStrategy)
            } else {
                setVideo(id, fetchStrategy)
            }
        } ?: handleError(NetworkException())
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the poller and the view throbber along with the ViewModel.
        stopPolling()
    }

    fun getTicketStatus(): LiveData<TicketStatus> = ticketStatus

    fun getVideoTitle(): String {
        // The video title is preferred; the live title is used only when no video is set.
        return currentVideo.value?.title
            ?: currentLive.value?.title
            ?: ""
    }

    fun isRememberPosition(): Boolean {
        return rememberPosition
    }

    fun getAutoPlayLiveData(): LiveData<Boolean> {
        return autoPlayEnabled
    }

    fun getChatLoadingLiveData(): LiveData<Boolean> {
        return isChatLoading
    }

    fun setRememberPosition(remember: Boolean) {
        this.rememberPosition = remember
    }

    fun clearCurrent() {
        currentLive.l(null)
        currentVideo.l(null)
    }

    fun updateSeekPosition(position: Int) {
        // Only premieres are re-synced; for other lives and for videos nothing happens.
        currentLive.value?.let { live ->
            if (live.isPremiere) {
                // Example: a live published 100 s ago with position 200000 gives elapsed 100000
                // and endBuffer 170000, so the target is 100000; position 20000 gives endBuffer
                // -10000 and the target is clamped to 0.
                val elapsed = (Date().time - live.publishedAt.time).toInt()
                val endBuffer = position - 30000
                val timetoseek = min(elapsed, endBuffer).coerceAtLeast(0)
                println("timetoseek $timetoseek elapsed $elapsed endBuffer $endBuffer")

                // Seeks only when the target is more than 15 s from the current position, so at
                // 95000 a target of 100000 is left alone.
                if (abs(timetoseek - currentPosition) > 15000) {
                    seekPosition.value = timetoseek
                }
            }
        }
    }

    fun seekForward() {
        // Ten seconds past the last position reported by onProgress.
        seekPosition.value = currentPosition + 10_000
    }

    fun seekBackward() {
        seekPosition.value = currentPosition - 10_000
    }

    fun playNext() {
        playNextVideo()
    }

    fun playNextVideo() {
        // Plays the first related video; with none loaded yet, handleVideoChange returns at once.
        handleVideoChange(nowPlayingVideo.value)
        simpleNameOf().logDebug("Playing next video ${nowPlayingVideo.value?.id}")
    }

    fun playPreviousVideo() {
        // Within the first 3 s a press goes back a video, otherwise it restarts the current one;
        // at 2500 ms with history it goes back, at 5000 ms it seeks to 0.
        if (currentPosition < 3_000 && videoHistory.isNotEmpty()) {
            videoHistory.last().let { previousVideo ->
                handleVideoChange(previousVideo, true)
                simpleNameOf().logDebug("Playing previous video ${previousVideo.id}")
            }
        } else {
            simpleNameOf().logDebug("Seek to 0 duration")
            seekPosition.value = 0
        }
    }

    fun onProgress(position: Int, duration: Int = 0) {
        currentPosition = position
    }

    fun onVideoCompleted() {
        // Live completion is ignored; only a finished video has its saved position removed.
        if (currentLive.value != null) return

        val currentVideo = currentVideo.value
        simpleNameOf().logDebug("Video completed (${currentVideo?.id}) - \"${currentVideo?.title}\"")

        // With a zero position, the save in beforeVideoChanged is skipped because onVideoStopped
        // ignores positions of 0 or less.
        if (rememberPosition) {
            currentPosition = 0
        }

        isLoading.value = true

        // The stored play detail is deleted so the finished video has no resume point kept for it.
        currentVideo?.id?.let { id ->
            simpleNameOf().logDebug("Delete video play detail for video $id : ${currentVideo.title}")
            execute(silent = true) {
                deleteVideoPlayDetail.execute(id)
            }
        }
    }

    fun onVideoPlayed() {
        currentVideo.value?.let { video ->
            execute(silent = true) {
                increaseVideoViewCount.execute(IncreaseVideoViewCount.Params(video.id, video.viewToken))
                temporaryTrack.execute(Holder)
            }
            simpleNameOf().logDebug("increase video view count for video ${video.id}")
        }
    }

    fun playSelectedVideo(selectedVideo: Video) {
        handleVideoChange(selectedVideo)
        simpleNameOf().logDebug("Playing selected video ${selectedVideo.id}")
    }

    fun playLiveSchedule(selectedLive: Live) {
        setLive(selectedLive)
        simpleNameOf().logDebug("Playing live schedule ${selectedLive.liveId}")
    }

    fun onVideoStopped(position: Int = currentPosition) {
        // A zero or negative position is not saved, which also covers content that never reported
        // progress.
        if(position <= 0) return

        // Only currentVideo is read, so nothing is saved while a live is playing.
        currentVideo.value?.let { video->
            simpleNameOf().logDebug("Save video play detail at ${DateUtils.formatDuration(position)} for video ${video.id}: ${video.title}")
            execute(silent = true) {
                saveVideoPlayDetail.execute(VideoPlayDetail(video.id, position))
            }
        }
    }

    fun enableAutoPlay() {
        autoPlayEnabled.value = true
    }

    fun replay() {
        // Refetches by id instead of reusing the held object; a video is checked before a live.
        if (currentVideo.value?.id != null) {
            setVideo(currentVideo.value?.id!!)
        } else if (currentLive.value?.liveId != null) {
            setLive(currentLive.value?.liveId!!)
        }
    }

    fun refreshContent() {
        // A live is always polled and has its views reported; a video is polled only when its
        // access requirements include the ticket requirement.
        currentLive.value?.let { live ->
            contentPoller.start(live.liveId, ContentPoller.ContentType.CONTENT_TYPE_LIVE)
            liveViewThrobber.start(live.liveId, live.viewToken)
        }
        currentVideo.value?.also { video ->
            if (video.accessRequirements.contains(AccessRequirement.USE_TICKET.toString())){
                contentPoller.start(video.id, ContentPoller.ContentType.CONTENT_TYPE_VIDEO)
            }
        }
    }

    /**
     * Set the currently played live. An unrestricted live without player info that is currently on air is fetched again by its id.
     *
     * @param live the live content
     */
    @CallSuper
    open fun setLive(live: Live, fetchStrategy: FetchPolicy = NETWORK_FIRST) {
        // Recording the id first makes loadData target this live even while the fetch below is
        // pending.
        setCurrentContent(live.liveId, true)

        // Recursion ends here because setLive(id) shows such a live itself instead of passing it
        // back.
        if(live.lacksPlayerInfo && !live.hasRestriction && live.isCurrentlyLive){
            setLive(live.liveId, fetchStrategy)
        }else{
            isLoading.value = false
            currentLive.l(live)
            // Both signals fire for a live as well as a video, as in handleVideoChange.
            videoChangeSignal.signal()
            liveChangeSignal.signal()
            subscribeChat(live)
        }
    }

    /**
     * Set the currently played live. It will fetch the live, then update the live
     *
     * @param liveId the live content id
     */
    @CallSuper
    fun setLive(liveId: String, fetchStrategy: FetchPolicy = NETWORK_FIRST) {
        setCurrentContent(liveId, true)
        isLoading.value = false

        execute(loadAction = LoadAction.LOAD_CONTENT) {
            getLive.execute(liveId, fetchStrategy).also { feed->
                if(feed.lacksPlayerInfo && !feed.hasRestriction && feed.isCurrentlyLive){
                    currentLive.l(feed)
                    // The room of a live on air is joined here, as setLive(live) hands it on.
                    subscribeChat(feed)
                }else{
                    setLive(feed)
                }
            }
        }
    }

    /**
     * Set the currently played video.
     *
     * @param video video content
     */
    @CallSuper
    fun setVideoObject(video: Video) {
        // isWatchLater is taken only at this entry point, before related videos are fetched in
        // handleVideoChange.
        setCurrentContent(video.id, false)
        isWatchLater = video.isWatchLater
        handleVideoChange(video)
    }

    /**
     * Set the currently played video. It will fetch the video, then update the video
     *
     * @param videoId video content id
     */
    @CallSuper
    fun setVideo(videoId: String, fetchStrategy: FetchPolicy = NETWORK_FIRST) {
        setCurrentContent(videoId, false)
        isLoading.value = false

        execute(loadAction = LoadAction.LOAD_CONTENT) {
            getVideo.execute(videoId, fetchStrategy)
                .also {
                    // return@execute leaves currentVideo unchanged, with isLoading already set to
                    // false above.
                    if(!it.hasRestriction && it.lacksPlayerInfo){
                        return@execute
                    }
                    handleVideoChange(it)
                }
        }
    }

    @CallSuper
    fun stopPolling(){
        liveViewThrobber.stop()
        contentPoller.stop()
    }

    fun toggleAutoPlay(){
        // A null value counts as off, so the first toggle turns auto play on.
        autoPlayEnabled.value = !(autoPlayEnabled.value?: false)
    }

    fun submitTicketCode(ticketId: String){
        // The ticket group comes from the live first, then from the video.
        val ticketGroupId = currentLive.value?.restriction?.ticketGroupId
            ?: currentVideo.value?.restriction?.ticketGroupId
            ?: ""

        // Any failure of the check becomes SERVER_ERROR, while a false result becomes REFUSED
        // through setTicketResult.
        execute(onError = { ticketStatus.value = TicketStatus.SERVER_ERROR }) {
            val params = CheckRestriction.Params(ticketId, ticketGroupId)
            val result = validateTicket.execute(params)
            setTicketResult(result)
        }
    }

    /**
     * Order matters here. History is updated before currentVideo is assigned, so history receives
     * the outgoing video. An unrestricted video without player info, as a card hands it on, is
     * fetched again with its player instead of shown, as setLive does. That does not
     * loop, because setVideo never hands such a video back.
     */
    private fun handleVideoChange(video: Video?, isGoBack: Boolean = false) {
        (video ?: return)

        if(!video.hasRestriction && video.lacksPlayerInfo) {
            setVideo(video.id)
            return
        }

        // The id is recorded again because a video can arrive from playNextVideo or
        // playPreviousVideo without passing through setVideo.
        setCurrentContent(video.id, false)
        isLoading.value = false

        updateVideoHistory(isGoBack)
        // Both fetches start before currentVideo changes; their results later update relatedVideos
        // and seekPosition.
        fetchRelatedVideos(video.id)
        fetchVideoPlayDetail(video.id)

        videoChangeSignal.signal()
        liveChangeSignal.signal()
        currentVideo.l(video)
    }

    private fun onLivePollingData(livePollingData: LivePollingData?) {
        this.livePollingData.value = livePollingData

        // A null poll marks chat as loading, and the next non-null poll clears that flag.
        if(livePollingData == null) {
            isChatLoading.value = true
        }else{
            // Reload the live when its restriction, on-air or chat state differs from the current one
            val live = currentLive.value
            // Only gaining a restriction reloads: a live that is restricted but polls as
            // unrestricted falls through to the on-air and chat checks. With no current live, the
            // null comparisons differ from any polled value, so the live is loaded.
            if(livePollingData.hasRestriction() && live?.hasRestriction != true){
                setLive(livePollingData.id)
            }else if (livePollingData.isCurrentlyLive != live?.isCurrentlyLive) {
                setLive(livePollingData.id)
            }else if (livePollingData.isChatEnabled != live?.isChatEnabled) {
                setLive(livePollingData.id)
            }
            isChatLoading.value = false
        }
    }

    private fun onVideoPollingData(videoPollingData: VideoPollingData) {
        this.videoPlayDetail.value = videoPollingData

        // Fetches again when the video became restricted and the current video is missing or still
        // carries its player info.
        if(videoPollingData.hasRestriction()){
            currentVideo.value?.takeIf { it.lacksPlayerInfo } ?: run {
                setVideo(videoPollingData.id)
            }
        }
    }

    private fun setCurrentContent(contentId: String, isLive: Boolean) {
        currentContentId = contentId
        liveMode = isLive
    }

    private fun beforeLiveChanged(live: Live?) {
        // Clearing lastChat drops the previous room's message before the new live shows.
        lastChat.value = null
        live?.also {
            // When a live replaces a video, the video is cleared and the id and mode switch to
            // live.
            if (currentVideo.value != null) {
                currentVideo.l(null)
                setCurrentContent(it.liveId, true)
            }
        }
    }

    /**
     * Callback given to currentVideo. It saves the play position against whatever video
     * currentVideo still holds when it runs, then clears the live so that a video and a live are
     * never current together. The next video's position starts from its own.
     */
    private fun beforeVideoChanged(video: Video?) {
        onVideoStopped(currentPosition)
        currentPosition = 0
        lastChat.value = null

        video?.also {
            if (currentLive.value != null) {
                currentLive.l(null)
                setCurrentContent(it.id, false)
            }
        }
    }

    private fun fetchRelatedVideos(videoId: String) {
        // isWatchLater picks the list parameter sent with the related-videos query.
        val watchListParam = if (isWatchLater) "WL" else ""

        simpleNameOf().logDebug("Load next and related videos for video $videoId")
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            getRelatedVideos.execute(VideoListQuery.VideoListParams(videoId, watchListParam))
                .also { setRelatedVideos(it) }
        }
    }

    private fun subscribeChat(live: Live) {
        // The previous subscription is ended first, then the new room delivers its messages to
        // updateLastChat.
        execute {
            unsubscribeFromChat.execute(Holder)
            subscribeToChat.execute(SubscribeLiveRoomUseCase.SubscribeParams(live.liveId, ::updateLastChat))
        }
    }

    private fun fetchVideoPlayDetail(videoId: String) {
        execute(silent = true) {
            getVideoPlayDetail.execute(videoId)
                .also { detail ->
                    seekPosition.value = detail.lastPosition
                    detail.simpleNameOf().logDebug("Load video play detail for video $videoId ${DateUtils.formatDuration(detail.lastPosition)}")
                }
        }
    }

    private fun updateLastChat(chat: Chat) {
        execute { lastChat.value = chat }
    }

    private fun updateVideoHistory(isGoBack: Boolean) {
        // Going back pops the entry that playPreviousVideo just chose, which it only does when
        // history is non-empty.
        if (isGoBack) videoHistory.removeAt(videoHistory.lastIndex)
        else {
            currentVideo.value?.let { video ->
                videoHistory += video
                // Keeps at most 20 entries: the 21st push drops the oldest at index 0.
                if(videoHistory.size > 20){
                    simpleNameOf().d { "Max history reached, removing first item" }
                    videoHistory.removeAt(0)
                }
            }
        }
    }

    private fun setRelatedVideos(videos: List<Video>) {
        // An empty result keeps the previous list and next video instead of clearing them.
        if(videos.isEmpty()) return
        relatedVideos.value = videos
        nowPlayingVideo.value = videos.first()
    }

    private fun setTicketResult(result:Boolean){
        ticketStatus.value = if(result) TicketStatus.ACCEPTED else TicketStatus.REFUSED
    }

    /**
     * SERVER_ERROR comes from a failed check; ACCEPTED and REFUSED come from its boolean result.
     */
    enum class TicketStatus {
        ACCEPTED,
        REFUSED,
        SERVER_ERROR
    }

    companion object
}
