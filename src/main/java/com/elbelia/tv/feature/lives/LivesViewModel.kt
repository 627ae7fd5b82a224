/*
 * Holds the lives page and a reminder signal for LivesFragment. initContent runs GetLiveSchedule
 * through execute tagged LOAD_CONTENT and publishes the page through livesData; loadData forwards
 * to it with the caller's fetch policy. remindLiveById stores the reminder and then fires loader.
 */
package com.elbelia.tv.feature.lives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.state.LoadAction
import app.usecase.GetLiveSchedule
import app.usecase.LivesListStore
import app.usecase.UseCase
import app.usecase.execute
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.common.customcomponent.ProgressState
import com.elbelia.tv.model.LivePage
import kotlin.coroutines.CoroutineContext

class LivesViewModel(
		private val getLives: GetLiveSchedule,
		private val remindLive: LivesListStore,
		context: CoroutineContext? = null
) : BaseViewModel(context) {

	private val mutableLives = MutableLiveData<LivePage>()

	val livesData: LiveData<LivePage> = mutableLives

	/**
	 * Fires once per reminder; kept for the view model's life, so the fragment's observer sees
	 * every reminder.
	 */
	var loader = ProgressState()

	fun remindLiveById(liveId: String) {
		execute(block = {
			remindLive.execute(liveId)
			loader.call()
		})
	}

	fun initContent(fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
		execute(action = LoadAction.LOAD_CONTENT) {
			// postValue can be called off the main thread; if several posts land before it runs,
			// only the last page is delivered.
			mutableLives.postValue(getLives.execute(UseCase.Holder, fetchStrategy))
		}
	}

	override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
		initContent(fetchStrategy)
	}

}
