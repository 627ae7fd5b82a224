/*
 * Shows one channel's details, programs and videos in a pull-to-refresh list backed by
 * ChannelViewModel. The channel comes from the fragment arguments, either as a whole Channel under
 * "channel" or as an id under "channelId". The two factory functions write these keys, and
 * onViewCreated reads them only when the view model holds no channel yet. Once the view exists,
 * observers push the view model's load status, channel and programs into the adapter, the swipe
 * spinner and the activity title, while adapter clicks call back into this fragment. onResume
 * reloads data with the default policy each time the fragment resumes.
 */
package com.elbelia.tv.feature.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.video.query.ResourceIds
import app.model.state.LoadStatus
import app.usecase.UseCase
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.Channel
import com.elbelia.tv.model.Program

class ChannelFragment : InfiniteScrollFragment() {

    private val viewModel by boundViewModel<ChannelViewModel>()
    /**
     * Built with the fragment, not the view, so the same adapter and its contents are reattached
     * each time setupRecycler runs.
     */
    private val channelAdapter = ChannelDetailAdapter(this::toggleSubscribe,
        {
            openVideo(it)
        }, { openProgram(it) })

    init {
        addBehavior(Fragment.WithNotificationMenu)
    }

    companion object {

        fun newInstanceFromChannel(channel: Channel): ChannelFragment {
            val args = Bundle()
            args.putParcelable("channel", channel)
            return ChannelFragment().also {
                it.arguments = args
            }
        }

        fun newInstanceById(channelId: String): ChannelFragment {
            val args = Bundle()
            args.putString("channelId", channelId)
            return ChannelFragment().also {
                it.arguments = args
            }
        }
    }


    /**
     * view!! throws when no view exists, that is before onCreateView returns or after
     * onDestroyView.
     */
    override fun getRecyclerView(): RecyclerView {
        return view!!.findViewById(ResourceIds.recycler_view)
    }

    override fun refresh() {
        viewModel.loadMore()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_channel, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData(UseCase.defaultPolicy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecycler()
        setupSwipeRefresh()
        observeViewModel()

        // Seeds the view model only when it has no channel yet, so a recreated view reuses the
        // loaded one; a passed Channel takes precedence over an id.
        if (viewModel.getChannel().value == null) {
            val channel = arguments?.getParcelable<Channel>("channel")
            val channelId = arguments?.getString("channelId")

            if (channel != null) {
                viewModel.setInitialChannel(channel)
            } else if (channelId != null) {
                viewModel.loadChannel(channelId)
            }
        }
    }

    private fun setupRecycler() {
        view!!.findViewById<RecyclerView>(ResourceIds.recycler_view).run {
            adapter = channelAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupSwipeRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(ResourceIds.swipe_refresh_layout).run {
            setOnRefreshListener { viewModel.refreshFromNetwork() }
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.brand_secondary))
        }
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            view?.findViewById<Toolbar>(ResourceIds.toolbar)?.let {
                (activity as AppCompatActivity).setSupportActionBar(it)
                (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so these observers are dropped with the view and added
        // again on each onViewCreated.
        viewModel.appState.observe(viewLifecycleOwner, Observer {
            handleState(it)
            // LOAD_MORE turns on the adapter's loading state and LOADING turns on the swipe
            // spinner; any other status clears both.
            channelAdapter.setLoading(it == LoadStatus.LOAD_MORE)

            view!!.findViewById<SwipeRefreshLayout>(ResourceIds.swipe_refresh_layout).apply {
                isRefreshing = it == LoadStatus.LOADING
            }
        })


        viewModel.getChannel().observe(viewLifecycleOwner, Observer {
            channelAdapter.setChannel(it)
            requireActivity().title = it.name
        })


        viewModel.getPrograms().observe(viewLifecycleOwner, Observer {
            channelAdapter.setPrograms(it.items)
        })


    }

    private fun toggleSubscribe(toggledProgram: Program) {
        // Read before the toggle so the event names the action taken: a program that was
        // subscribed beforehand logs "unsubscribe" with a label such as "News : Daily".
        val subscribe = toggledProgram.isSubscribed
        viewModel.toggleSubscribe(toggledProgram)

        analytics.track(
            if (subscribe) "unsubscribe" else "subscribe",
            toggledProgram.channelName + " : " + toggledProgram.name
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
