/*
 * Loads trending videos through RecommendedVideoUseCase and exposes them read-only through
 * getVideos. The loadData hook and a direct initContent call both lead to the same LOAD_CONTENT
 * load and differ only in the fetch policy passed to execute.
 */
package com.elbelia.tv.feature.trending

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import app.model.state.LoadAction
import app.usecase.RecommendedVideoUseCase
import app.usecase.UseCase
import app.usecase.UseCase.FetchPolicy
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.base.liveData
import com.elbelia.tv.model.Video
import kotlin.coroutines.CoroutineContext

class TrendingViewModel(
    private val getTrendingVideos: RecommendedVideoUseCase,
    coroutineContext: CoroutineContext? = null
) : BaseViewModel(coroutineContext) {

    private val videosData = q<List<Video>>()

    override fun loadData(fetchStrategy: FetchPolicy) {
        initContent(fetchStrategy)
    }

    fun getVideos(): LiveData<List<Video>> = videosData

    /**
     * Without an argument, the use case runs with UseCase.defaultPolicy.
     */
    fun initContent(fetchStrategy: FetchPolicy = UseCase.defaultPolicy) {
        liveData(loadAction = LoadAction.LOAD_CONTENT) {
            val videos = getTrendingVideos.execute(UseCase.Holder, fetchStrategy)
            videosData.l(videos)
        }
    }
}
