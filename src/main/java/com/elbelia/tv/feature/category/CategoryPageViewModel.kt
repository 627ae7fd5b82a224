/*
 * Loads the program list and the first video page for one category under one sort order, and
 * fetches further video pages on demand. loadData, changeSortBy and direct callers all go through
 * loadContent, which records the category in currentCategory and the order in currentSortBy before
 * fetching. onLoadMoreNeeded reads that same stored pair, so later pages follow the category and
 * order the last loadContent used. currentSortBy must be assigned before any of these calls, since
 * each one reads it.
 */
package com.elbelia.tv.feature.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import app.model.state.LoadAction
import app.usecase.GetVideoPageUseCase
import app.usecase.ProgramListQuery
import app.usecase.UseCase
import app.usecase.execute
import app.video.query.SortOrder
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.ProgramCriteria
import com.elbelia.tv.model.VideoPage
import com.elbelia.tv.model.VideoSearchCriteria
import kotlin.coroutines.CoroutineContext

class CategoryPageViewModel(
    private val getProgramsByCategory: ProgramListQuery,
    private val getVideosByCategory: GetVideoPageUseCase,
    dispatcher: CoroutineContext? = null
) : LoadMoreViewModel(dispatcher) {
    private val currentCategory = q<String>()
    private val videosLiveData = q<VideoPage>()
    private val programsLiveData = q<List<Program>>()

    /**
     * Nothing in this class assigns it first, and reading it unset throws
     * UninitializedPropertyAccessException, both as loadContent's default argument and in
     * loadContent's comparison.
     */
    lateinit var currentSortBy: SortOrder

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        loadContent(fetchStrategy = fetchStrategy)
    }

    fun loadContent(
        categoryId: String? = currentCategory.e(),
        sortBy: SortOrder = currentSortBy,
        fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy
    ) {
        // A null id ends the call without storing anything or fetching.
        if (categoryId == null) {
            return
        }

        if (currentCategory.e() != categoryId) {
            currentCategory.l(categoryId)
        }

        if (currentSortBy != sortBy) {
            currentSortBy = sortBy
        }

        // Programs are fetched first, and videos only after that suspend call returns; both use
        // the same id, order and policy.
        execute(action = LoadAction.LOAD_CONTENT) {
            fetchPrograms(categoryId, sortBy, fetchStrategy)
            fetchVideos(categoryId, sortBy, fetchStrategy)
        }
    }

    override fun onLoadMoreNeeded() {
        val categoryId = currentCategory.e() ?: return
        // Copied into locals so the lambda uses the values current at this call rather than
        // reading the fields later.
        val sortBy = currentSortBy
        // The loader hands over the position of the next page to fetch
        loadMoreLiveData(videosLiveData) { cursor ->
            getVideosByCategory.execute(
                GetVideoPageUseCase.VideoPageParams(
                    VideoSearchCriteria(
                        categoryId,
                        sortBy
                    ), cursor
                )
            )
        }
    }

    /**
     * Keeps the stored category and uses the default fetch policy, so a new order reloads both the
     * programs and the first video page.
     */
    fun changeSortBy(sortBy: SortOrder) {
        loadContent(sortBy = sortBy)
    }

    private suspend fun fetchVideos(
        categoryId: String,
        sortBy: SortOrder,
        fetchStrategy: UseCase.FetchPolicy
    ) {
        videosLiveData.l(
            getVideosByCategory.execute(
                GetVideoPageUseCase.VideoPageParams(
                    VideoSearchCriteria(
                        categoryId,
                        sortBy
                    )
                ), fetchStrategy = fetchStrategy
            )
        )
    }

    fun getVideos(): LiveData<VideoPage> {
        return videosLiveData
    }

    private suspend fun fetchPrograms(
        categoryId: String,
        sortBy: SortOrder,
        fetchStrategy: UseCase.FetchPolicy
    ) {
        programsLiveData.l(
            getProgramsByCategory.execute(
                ProgramListQuery.ProgramListParams(ProgramCriteria(categoryId, sortBy)),
                fetchStrategy = fetchStrategy
            ).items
        )
    }

    fun getPrograms(): LiveData<List<Program>> {
        return programsLiveData
    }
}
