/*
 * Backs a home screen by fetching several content sections and publishing each into its own
 * LiveData, which views observe through read-only getters. loadContent runs one use case per
 * section concurrently inside a single LOAD_CONTENT action and waits for all of them to finish.
 * Programs per category are fetched only after categories arrive, because their request is built
 * from the category names. The newest-videos feed can be extended later through loadMore, which
 * pages from a cursor.
 */
package com.elbelia.tv.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.Category
import com.elbelia.tv.model.Channel
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.ProgramPage
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.VideoPage
import com.elbelia.tv.model.Watchable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import app.model.state.LoadAction
import app.usecase.GetCategoriesUseCase
import app.usecase.GetChannelListUseCase
import app.usecase.GetProgramList
import app.usecase.GetProgramsPerCategoryUseCase
import app.usecase.GetVideoFeedPage
import app.usecase.GetVideoList
import app.usecase.GetVideosUseCase
import app.usecase.RecommendedVideoUseCase
import app.usecase.UseCase
import app.usecase.execute

class HomeViewModel(
    private val getHeadlineWatchables: GetVideoList,
    private val getElbeliaOriginalPrograms: GetProgramList,
    private val getTrendingVideos: RecommendedVideoUseCase,
    private val getFeaturedVideos: GetVideosUseCase,
    private val getCategories: GetCategoriesUseCase,
    private val getProgramsPerCategory: GetProgramsPerCategoryUseCase,
    private val getFeaturedChannels: GetChannelListUseCase,
    private val getNewestVideos: GetVideoFeedPage,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {

    /**
     * Each section keeps a private MutableLiveData that only this class writes, and the getters
     * below expose it as plain LiveData.
     */
    private val headlines = MutableLiveData<List<Watchable>>()
    private val originalPrograms = MutableLiveData<List<Program>>()
    private val trendingVideos = MutableLiveData<List<Video>>()
    private val featuredVideos = MutableLiveData<List<Video>>()
    private val programsPerCategory = MutableLiveData<List<ProgramPage>>()
    private val featuredChannels = MutableLiveData<List<Channel>>()
    /**
     * This holds one VideoPage rather than a list, so the paging in loadMore can extend it.
     */
    private val newestVideos = MutableLiveData<VideoPage>()
    private val categories = MutableLiveData<List<Category>>()

    fun getCategories(): LiveData<List<Category>> = categories

    fun getFeaturedChannels(): LiveData<List<Channel>> = featuredChannels

    fun getFeaturedVideos(): LiveData<List<Video>> = featuredVideos

    fun getHeadlines(): LiveData<List<Watchable>> = headlines

    fun getOriginalPrograms(): LiveData<List<Program>> = originalPrograms

    fun getNewestVideos(): LiveData<VideoPage> = newestVideos

    fun getProgramsPerCategory(): LiveData<List<ProgramPage>> = programsPerCategory

    fun getTrendingVideos(): LiveData<List<Video>> = trendingVideos

    fun loadContentIfEmpty() {
        // A non-null appState is treated as proof that a load already ran, so repeated calls do
        // not refetch.
        if (appState.value != null) return
        loadContent()
    }

    private fun loadContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(action = LoadAction.LOAD_CONTENT) {
            // Every async block starts before any await runs, so the seven requests run
            // concurrently, and the action ends only after all of them complete.
            listOf(
                    async { headlines.value = getHeadlineWatchables.execute(UseCase.NoParams, fetchStrategy) },
                    async { originalPrograms.value = getElbeliaOriginalPrograms.execute(UseCase.NoParams, fetchStrategy) },
                    async { trendingVideos.value = getTrendingVideos.execute(UseCase.NoParams, fetchStrategy) },
                    async { featuredVideos.value = getFeaturedVideos.execute(UseCase.NoParams, fetchStrategy) },
                    async {
                        // Programs per category depend on the categories loaded first
                        val result = getCategories.execute(UseCase.NoParams)
                        // Categories are published before the second request, so observers can
                        // show them while programs are still loading.
                        categories.value = result
                        // For example, categories named A and B produce toParams(["A", "B"]).
                        programsPerCategory.value = getProgramsPerCategory.execute(
                                GetProgramsPerCategoryUseCase.toParams(result.map { it.name }), fetchStrategy
                        )
                    },
                    async { featuredChannels.value = getFeaturedChannels.execute(UseCase.NoParams, fetchStrategy) },
                    async { newestVideos.value = getNewestVideos.execute(GetVideoFeedPage.Params(), fetchStrategy) }
            ).forEach { it.await() }
        }
    }

    /**
     * This reruns the whole concurrent load with the caller's policy instead of the default one.
     */
    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        loadContent(fetchStrategy)
    }

    override fun loadMore() {
        // The lambda gets a cursor from loadMoreLiveData and requests the feed page at that
        // cursor, whereas the first page came from Params() with no cursor.
        loadMoreLiveData(newestVideos) {
            getNewestVideos.execute(GetVideoFeedPage.Params(cursor = it))
        }
    }
}
