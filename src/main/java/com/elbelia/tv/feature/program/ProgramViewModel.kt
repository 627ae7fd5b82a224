/*
 * Holds the program page state: the current Program and its VideoPage, each exposed read-only
 * through LiveData backed by a private MutableLiveData. Selecting a program goes through
 * initContent, which loads the program and then its videos under the current sortOrder; loadMore
 * appends later pages through loadMoreLiveData. A login-state subscription reloads from the
 * network and is disposed in onCleared. Toggling subscription runs one of two use cases and writes
 * the returned Boolean into a copy of the current program.
 */
package com.elbelia.tv.feature.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.video.query.SortOrder
import app.usecase.CheckProgramExists
import app.usecase.GetProgram
import app.usecase.GetVideosBySort
import app.usecase.IsProgramFollowedUseCase
import app.usecase.UseCase
import app.usecase.execute
import app.extensions.safeSubscribe
import app.notification.UserSession
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.shared.core.util.state.sortOptions
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.VideoPage
import com.elbelia.tv.model.copy
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class ProgramViewModel(
    private val getProgram: GetProgram,
    private val getProgramVideos: GetVideosBySort,
    private val subscribe: IsProgramFollowedUseCase,
    private val unsubscribe: CheckProgramExists,
    credentialHelper: UserSession,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {

    private val _programVideos = MutableLiveData<VideoPage>()
    val programVideos: LiveData<VideoPage>
        get() = _programVideos

    private val _currentProgram = MutableLiveData<Program>()
    val currentProgram: LiveData<Program>
        get() = _currentProgram

    // Reload from the network whenever the login state changes
    private val disposable: Disposable = credentialHelper
        .loginObservable()
        .safeSubscribe { loadData(UseCase.FetchPolicy.NETWORK_ONLY) }

    /**
     * Starts on the "TERBARU" entry; getValue throws if sortOptions has no such key.
     */
    var sortOrder: SortOrder = sortOptions.getValue("TERBARU")

    private fun fetchProgramVideos(sortBy: SortOrder, fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        // With no program loaded there is nothing to fetch, so a sort change made this early only
        // records the new order.
        val program = _currentProgram.value ?: return
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            _programVideos.value =
                getProgramVideos.execute(GetVideosBySort.Params(program.id, "", sortBy), fetchStrategy)
        }
    }

    private fun initContent(programId: String, fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy) {
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            _currentProgram.value = getProgram.execute(programId, fetchStrategy)
            // Runs once the program has arrived, so the videos follow the program just loaded.
            fetchProgramVideos(sortOrder, fetchStrategy)
        }
    }

    private fun subscribe() {
        execute {
            _currentProgram.value?.id?.let {
                updateSubscription(subscribe.execute(it))
            }
        }
    }

    private fun unsubscribe() {
        execute {
            _currentProgram.value?.id?.let {
                updateSubscription(unsubscribe.execute(it))
            }
        }
    }

    private fun updateSubscription(subscribed: Boolean) {
        // When no program is loaded the copy is skipped and the value stays null.
        _currentProgram.value = _currentProgram.value?.copy(isSubscribed = subscribed)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        // Skips while a load is running, so repeated login events or refreshes do not start
        // overlapping requests; it also does nothing until a program has been selected.
        if (appState.value == LoadStatus.LOADING) return
        val program = _currentProgram.value ?: return
        initContent(program.id, fetchStrategy)
    }

    override fun loadMore() {
        _currentProgram.value?.let {program ->
            loadMoreLiveData(_programVideos) {
                // Same params as fetchProgramVideos, but with the value loadMoreLiveData supplies
                // in the second slot and the default fetch policy.
                getProgramVideos.execute(GetVideosBySort.Params(program.id, it, sortOrder))
            }
        }
    }

    fun changeSortOrder(sortBy: SortOrder) {
        // Picking the active order again causes no refetch.
        if (sortOrder == sortBy) return
        sortOrder = sortBy
        fetchProgramVideos(sortBy)
    }

    fun selectProgram(program: Program) {
        // Set before initContent so the page shows the program while it is fetched again.
        _currentProgram.value = program
        initContent(program.id)
    }

    fun selectProgramById(programId: String) {
        initContent(programId)
    }

    fun toggleSubscription() {
        _currentProgram.value?.let {
            // The current isSubscribed flag picks the use case, and its Boolean result replaces
            // that flag through updateSubscription.
            if (it.isSubscribed) unsubscribe() else subscribe()
        }
    }
}
