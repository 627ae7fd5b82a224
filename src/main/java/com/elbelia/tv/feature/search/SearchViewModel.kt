/*
 * Runs video and program searches for a query and exposes the combined result, plus a fallback
 * list of videos, as LiveData. Each new search cancels the previous job, waits an optional delay,
 * then fetches both kinds of result. When both come back empty, it also fetches up to eight of the
 * newest videos. Load-more calls extend one page of the current result and keep the other, and
 * loadData reruns the last stored query with a given fetch policy.
 */
package com.elbelia.tv.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.usecase.GetVideoFeedPage
import app.usecase.ProgramSearchUseCase
import app.usecase.UseCase
import app.usecase.VideoSearchUseCase
import app.usecase.VideoSearchUseCase.VideoSearchParams
import app.usecase.execute
import app.shared.core.util.extensions.logd
import app.model.state.LoadAction
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.ProgramPage
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.VideoPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

class SearchViewModel(
    private val searchVideos: VideoSearchUseCase,
    private val searchPrograms: ProgramSearchUseCase,
    private val getNewestVideos: GetVideoFeedPage,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {
    private var searchJob: Job? = null
    private val searchResult = MutableLiveData<SearchResult>()
    private var query: String = ""
    private val videos = MutableLiveData<List<Video>>()
    val videosLive: LiveData<List<Video>>
        get() = videos

    val searchResultLive: LiveData<SearchResult>
        get() = searchResult

    private fun searchInternal(
        query: String?,
        delay: Long,
        fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy
    ) {
        // Cancelling first means only the latest call can publish; a second call within the 700 ms
        // of searchWithDebounce cancels the job that is still in its delay.
        searchJob?.cancel()

        // True for null or blank input: the result is cleared, and the stored query keeps its last
        // non-blank value for loadData.
        if (query?.isBlank() != false) {
            searchResult.value = null
            return
        }

        this.query = query

        searchJob = execute {
            delay(delay)

            logd("Executing search for query $query")
            val params = VideoSearchParams(query)
            execute(loadAction = LoadAction.LOAD_CONTENT) {
                val videoResult = searchVideos.execute(params, fetchStrategy)

                val result =
                    searchPrograms.execute(ProgramSearchUseCase.ProgramSearchParams(query), fetchStrategy)
                // Nothing found: offer the newest videos instead
                if (videoResult.items.isEmpty() && result.items.isEmpty()) {
                    val newest = getNewestVideos.execute(
                        GetVideoFeedPage.Params(
                            limit = 8
                        ), fetchStrategy
                    )
                    // The fallback list is written only here, so an earlier list stays in
                    // videosLive after a later search finds results.
                    videos.value = newest.items
                }

                searchResult.value = SearchResult(videoResult, result)
            }
        }
    }

    fun loadMoreProgram() {
        val current = searchResult.value ?: return
        // loadMoreItem from LoadMoreViewModel gets the current program page, a lambda that
        // publishes the loaded page together with the video page captured above, and a fetch for a
        // cursor; unlike searchInternal, these fetches pass no fetch policy.
        loadMoreItem(current.programPage, {
            searchResult.value = SearchResult(current.videoPage, it)
        }) { cursor ->
            logd("Load more program for query $query cursor $cursor")
            searchPrograms.execute(ProgramSearchUseCase.ProgramSearchParams(query, cursor))
        }
    }

    fun loadMoreVideo() {
        val current = searchResult.value ?: return
        // Mirrors loadMoreProgram: the new video page is paired with the program page captured
        // when the call started.
        loadMoreItem(current.videoPage, {
            searchResult.value = SearchResult(it, current.programPage)
        }) { cursor ->
            logd("Load more video for query $query cursor $cursor")
            searchVideos.execute(VideoSearchParams(query, cursor))
        }
    }

    fun clearSearchResult() {
        searchResult.value = null
    }

    fun searchWithDebounce(query: String) {
        // The 700 ms delay inside the job lets rapid calls cancel one another before any request
        // is sent.
        searchInternal(query, 700)
    }

    fun search(query: String) {
        searchInternal(query, 0)
    }


    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        // Repeats the last non-blank query with no delay, using the fetch policy the base class
        // supplies.
        searchInternal(query, 0, fetchStrategy)
    }

    data class SearchResult(val videoPage: VideoPage, val programPage: ProgramPage)

    companion object
}
