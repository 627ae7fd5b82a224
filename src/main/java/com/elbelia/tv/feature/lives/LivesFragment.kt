/*
 * Shows a list of lives with pull-to-refresh, an empty-state container and a toolbar, and routes
 * each item's actions to opening it, adding it to the device calendar or asking for a reminder.
 * onViewCreated sets up the views first and then calls observeViewModel, which subscribes to three
 * LiveData streams tied to the view's lifecycle and starts the load. Every observer looks up its
 * views through requireView on each emission. As a result, they only work while the view exists.
 */
package com.elbelia.tv.feature.lives

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.video.query.ResourceIds
import app.extensions.setVisibleIf
import app.video.query.common.notification.locale
import app.model.state.LoadStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.Live
import java.util.Calendar

class LivesFragment : BaseFragment() {

	private val viewModel by boundSharedViewModel<LivesViewModel>()
	/**
	 * Created once per fragment instance and kept across view recreations; the three lambdas send
	 * the item's open, calendar and remind actions to this fragment's handlers.
	 */
	private val adapter = LiveListAdapter(
			{ openLive(it) },
			{ openAddCalendar(it) },
			{ remindLive(it) }
	)

	init {
		addBehavior(Fragment.WithSearchMenu)
	}

	private fun observeViewModel() {
		viewModel.appState.observe(viewLifecycleOwner, Observer { appState ->
			val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(ResourceIds.swipe_refresh_layout)
			// The spinner shows only while the state is LOADING, so any other state also stops a
			// spinner started by a swipe.
			swipeRefreshLayout.setRefreshing(appState == LoadStatus.LOADING)
			handleState(appState)
		})
		viewModel.livesData.observe(viewLifecycleOwner, Observer {
			val view: RecyclerView = requireView().findViewById(ResourceIds.recycler_view)
			view.setVisibleIf(it.items.isNotEmpty())
			val layoutEmpty: LinearLayout = requireView().findViewById(ResourceIds.empty_live_container)
			layoutEmpty.setVisibleIf(it.items.isEmpty())
			// An empty page only swaps visibility and leaves the adapter's old items in place; a
			// non-empty page replaces them, and notifyDataSetChanged rebinds every row.
			if (it.items.isNotEmpty()) {
				adapter.setLives(it.items)
				adapter.notifyDataSetChanged()
			}
		})
		viewModel.loader.observe(viewLifecycleOwner, Observer {
			// The emitted value is ignored; each emission shows one toast.
			Toast.makeText(context, getString(R.string.reminder_will_be_sent), Toast.LENGTH_SHORT).show()
		})
		// Runs on every view creation, so returning to this fragment reloads the schedule with the
		// default fetch policy.
		viewModel.initContent()
	}

	private fun openAddCalendar(live: Live) {
		// The Calendar round trip keeps the same instant, so the begin time equals publishedAt in
		// milliseconds; no end time is passed.
		val calendar = Calendar.getInstance(locale)
		calendar.time = live.publishedAt
		// ACTION_INSERT opens the calendar app's new-event editor with these fields filled in, and
		// the user saves it there.
		val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
				.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.timeInMillis)
				.putExtra(CalendarContract.Events.TITLE, live.title)
				.putExtra(CalendarContract.Events.DESCRIPTION, live.description)
				.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
		try {
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// No calendar app is installed; the tap does nothing.
		}
	}

	private fun remindLive(live: Live) {
		viewModel.remindLiveById(live.liveId)
	}

	private fun setupTrendingButton() {
		val button: Button = requireView().findViewById(ResourceIds.button_trending)
		button.setOnClickListener {
			openProfile()
		}
	}

	private fun setupRecyclerView() {
		val recyclerView: RecyclerView = requireView().findViewById(ResourceIds.recycler_view)
		recyclerView.adapter = adapter
		recyclerView.layoutManager = LinearLayoutManager(requireContext())
	}

	private fun setupSwipeRefresh() {
		val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(ResourceIds.swipe_refresh_layout)
		// A swipe only asks for a network refresh; the spinner is turned off by the appState
		// observer, not here.
		swipeRefreshLayout.setOnRefreshListener(
				SwipeRefreshLayout.OnRefreshListener {
					viewModel.refreshFromNetwork()
				}
		)
		swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.brand_secondary))
	}

	private fun setupToolbar() {
		val activity: FragmentActivity = requireActivity()
		// The toolbar only becomes the action bar when the host supports one and the layout has it
		if (activity is AppCompatActivity && requireView().findViewById<Toolbar>(ResourceIds.toolbar) != null) {
			val appCompatActivity: AppCompatActivity = activity
			// The same toolbar view is looked up again; it is non-null here because the check
			// above passed.
			appCompatActivity.setSupportActionBar(requireView().findViewById<Toolbar>(ResourceIds.toolbar))
			val actionbar: ActionBar? = appCompatActivity.supportActionBar
			if (actionbar != null) {
				actionbar.setTitle(resources.getString(R.string.live_header_title))
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Passing false leaves attaching the inflated view to the fragment machinery.
		return inflater.inflate(R.layout.fragment_live, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// These steps must run here rather than in onCreateView because each one calls
		// requireView; observeViewModel runs last, so the list and refresh layout are ready before
		// the first data arrives.
		setupToolbar()
		setupRecyclerView()
		setupSwipeRefresh()
		setupTrendingButton()
		observeViewModel()
	}
}
