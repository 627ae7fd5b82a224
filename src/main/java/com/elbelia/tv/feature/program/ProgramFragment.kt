/*
 * Shows one program's details and videos in a scrolling list that a Koin-provided ProgramViewModel
 * backs. The two factory methods put either a whole Program or only its id into the arguments.
 * onViewCreated sets up the toolbar, the list, the stored sort order, the observers and swipe
 * refresh, and then reads those arguments. The adapter calls back into the fragment for sort
 * changes, subscribing and navigation. LiveData from the view model drives the list, the screen
 * title and the refresh spinner.
 */
package com.elbelia.tv.feature.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.common.delegate.Fragment
import app.model.state.LoadStatus
import app.shared.core.util.state.sortOptions
import com.elbelia.tv.model.Program
import app.video.query.SortOrder as GQLSortType
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProgramFragment : InfiniteScrollFragment() {

    /**
     * Built on first access, so the view model is fetched and registered with the base class once,
     * and every later read reuses it.
     */
    private val viewModel: ProgramViewModel
            by lazy {
                getViewModel<ProgramViewModel>()                    // fetch
                        .also { addViewModel(it) }                  // register
            }
    /**
     * The method references let the adapter's rows call back into this fragment to change the sort
     * order, toggle the subscription, or open a video or channel.
     */
    private val adapter =
        ProgramDetailAdapter(
            ::onChangeSortBy, ::onToggleSubscribe, ::openVideo,
            ::openChannel)

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    companion object {

        /**
         * Only the "program" key is set here, and loadArguments selects the object directly.
         */
        fun newInstanceForProgram(program: Program) =
            ProgramFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("program", program)
                }
            }

        /**
         * Only the "programId" key is set here, and loadArguments selects the program by that id.
         */
        fun newInstanceForId(programId: String) =
            ProgramFragment().apply {
                arguments = Bundle().apply {
                    putString("programId", programId)
                }
            }
    }

    private fun onChangeSortBy(sortOrder: GQLSortType) {
        viewModel.changeSortOrder(sortOrder)
    }

    private fun onToggleSubscribe() {
        // Read before toggleSubscription, so the tracked event reflects the state before the
        // change. A null program counts as not subscribed and is tracked as "subscribe".
        val wasSubscribed = viewModel.currentProgram.value?.isSubscribed
        val channelName = viewModel.currentProgram.value?.channelName
        val programName = viewModel.currentProgram.value?.name

        viewModel.toggleSubscription()
        analytics.track(if (wasSubscribed == true) "unsubscribe" else "subscribe", "$channelName : $programName")
    }

    override fun refresh() {
        viewModel.loadMore()
    }

    override fun getRecyclerView(): RecyclerView =
        requireView().findViewById(R.id.recycler_view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_program, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The first resume comes after onViewCreated, so the arguments have
        // already been applied by then.
        viewModel.refreshFromNetwork()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        restoreSortPreference()
        observeViewModel()
        setupSwipeRefresh()
        loadArguments()
    }

    private fun loadArguments() {
        // Skipped when the view model already holds a program, for example after the view is
        // recreated, so the arguments do not replace a retained selection. If both keys were
        // present, "program" would win.
        if (viewModel.currentProgram.value == null) {
            val program = arguments?.getParcelable<Program>("program")
            val programId = arguments?.getString("programId")

            if (program != null) viewModel.selectProgram(program)
            else if (programId != null) viewModel.selectProgramById(programId)
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@ProgramFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun restoreSortPreference() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Falls back to "TERBARU" when no preference is stored. getValue throws
        // NoSuchElementException for any stored string that is not a key of sortOptions.
        val sortBy = prefs.getString("preferred_sort_by", "TERBARU")!!

        // Set before loadArguments runs, so sortOrder is already in place when the program is
        // selected.
        viewModel.sortOrder = sortOptions.getValue(sortBy)
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .apply {
                setOnRefreshListener {
                    viewModel.refreshFromNetwork()
                }
                setColorSchemeColors(
                    ContextCompat.getColor(requireContext(), R.color.brand_secondary)
                )
            }
    }

    private fun setupToolbar() {
        requireActivity().apply {
            // Installs the layout's toolbar only when the host is an AppCompatActivity and the
            // toolbar view exists. Otherwise the activity's action bar is left as it is.
            if (this is AppCompatActivity && requireView().findViewById<Toolbar>(R.id.toolbar) != null) {
                setSupportActionBar(requireView().findViewById(R.id.toolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.getAppState().observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .isRefreshing = (it === LoadStatus.LOADING)

            adapter.setSubscribed(it === LoadStatus.LOAD_MORE)
            handleState(it)
        }

        viewModel.programVideos.observe(viewLifecycleOwner) {
            adapter.setVideos(it.items)
        }

        viewModel.currentProgram.observe(viewLifecycleOwner) {
            adapter.setProgram(it)
            // The activity title follows the program name on every emission.
            requireActivity().setTitle(it.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
