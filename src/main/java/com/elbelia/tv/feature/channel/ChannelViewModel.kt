/*
 * Holds a channel and its paged program list as LiveData, loading both through use cases inside
 * execute with the LOAD_CONTENT action. The channel either comes in through setInitialChannel or
 * is fetched by slug through loadChannel. Either way, the program request then reads the slug back
 * out of the channel LiveData, so a channel must be set before programs load. onLoadMoreNeeded
 * appends further pages with that same slug, loadData refetches with a given fetch policy, and
 * toggleSubscribe flips one program's subscribed flag and republishes the page.
 */
package com.elbelia.tv.feature.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.state.LoadAction
import app.model.state.LoadStatus
import app.usecase.CheckProgramExists
import app.usecase.GetChannelUseCase
import app.usecase.GetProgramsUseCase
import app.usecase.IsProgramFollowedUseCase
import app.usecase.UseCase
import app.usecase.UseCase.FetchPolicy
import app.usecase.execute
import com.elbelia.tv.base.LoadMoreViewModel
import com.elbelia.tv.model.Channel
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.ProgramPage
import com.elbelia.tv.model.copy
import kotlin.coroutines.CoroutineContext

class ChannelViewModel(
    private val getChannelPrograms: GetProgramsUseCase,
    private val getChannel: GetChannelUseCase,
    private val subscribe: IsProgramFollowedUseCase,
    private val unSubscribe: CheckProgramExists,
    context: CoroutineContext? = null
) : LoadMoreViewModel(context) {
    private val channel = MutableLiveData<Channel>()
    private val programs = MutableLiveData<ProgramPage>()

    fun getChannel(): LiveData<Channel> = channel

    fun getPrograms(): LiveData<ProgramPage> = programs

    /**
     * With a null slug, the channel already in the LiveData is kept and only its programs are
     * fetched. With a slug, the channel is fetched first, so the program request below sees the
     * new slug.
     */
    private fun loadContent(slug: String? = null, fetchStrategy: FetchPolicy = UseCase.defaultPolicy) {
        execute(loadAction = LoadAction.LOAD_CONTENT) {
            if (slug != null)
                channel.value = getChannel.execute(slug, fetchStrategy)

            programs.value = getChannelPrograms.execute(
                GetProgramsUseCase.ProgramListParams(channel.value!!.slug),
                fetchStrategy
            )
        }
    }


    override fun onLoadMoreNeeded() {
        // loadMore from the base class hands in the cursor for the next page, and each page
        // request reuses the current channel's slug.
        loadMore(programs) { cursor ->
            getChannelPrograms.execute(GetProgramsUseCase.ProgramListParams(channel.value!!.slug, cursor))
        }
    }

    fun setInitialChannel(initialChannel: Channel) {
        channel.value = initialChannel
        loadContent()
    }

    fun loadChannel(slug: String) {
        loadContent(slug)
    }

    fun toggleSubscribe(program: Program) {
        // Nothing happens until a first page of programs has loaded.
        val currentPrograms = programs.value ?: return
        execute {
            val index = currentPrograms.items.indexOf(program)
            // A program that is not yet subscribed goes to subscribe, otherwise it goes to
            // unSubscribe; whichever result comes back becomes the new isSubscribed value.
            val subscribed = if (!program.isSubscribed)
                subscribe.execute(program.id) else unSubscribe.execute(program.id)
            // The page's item list is changed in place at the program's position, then the same
            // page object is set again so observers are notified.
            currentPrograms.items[index] = program.copy(isSubscribed = subscribed)
            programs.value = currentPrograms
        }
    }

    override fun loadData(fetchStrategy: FetchPolicy) {
        // A refresh is skipped while a load is in progress, and nothing loads until a channel with
        // a slug has been set.
        if (appState.value == LoadStatus.LOADING)
            return
        channel.value?.slug?.let { loadContent(it, fetchStrategy) }
    }

}
