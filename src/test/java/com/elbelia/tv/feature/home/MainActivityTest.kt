/*
 * Robolectric tests of MainActivity opened with the splash's intent, against a GraphQLServer
 * started afresh for each test. They cover the home rows and their paging, taps on cards and
 * headers, deep links, the update dialog and snackbar, the first-launch onboarding, the bottom
 * tabs, and the login gate. Every activity is started through launch, which records its controller
 * so tearDown can destroy it before Koin and the server stop. idleUntil runs only due work on the
 * looper, so nothing waits on the looper's clock.
 */
package com.elbelia.tv.feature.home

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.di.API_BASE_PROPERTY
import app.home.adapter.SectionedAdapter
import com.elbelia.tv.R
import com.elbelia.tv.Start
import com.elbelia.tv.feature.category.CategoryPageFragment
import com.elbelia.tv.feature.channel.ChannelFragment
import com.elbelia.tv.feature.explore.ExploreFragment
import com.elbelia.tv.feature.lives.LivesFragment
import com.elbelia.tv.feature.login.LoginActivity
import com.elbelia.tv.feature.onboarding.OnboardingActivity
import com.elbelia.tv.feature.program.ProgramFragment
import com.elbelia.tv.model.UpdateStatus
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.GraphQLServer

/** The main screen as the splash opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The server is built with each test instance and started in setUp.
     */
    private val server = GraphQLServer()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun setUp() {
        System.setProperty(API_BASE_PROPERTY, "http://127.0.0.1:${server.start(0)}")
        // Onboarding is marked as seen so launch opens the main screen;
        // theOnboardingOpensOnTheFirstLaunchOnly removes the flag again.
        prefs.edit().putBoolean("is_already_onboarding", true).commit()
    }

    /** The main screens the test launched: each is closed (its view models stop their work) before Koin stops. */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // Activities are destroyed before Koin stops, so their view models stop while their
        // dependencies still exist.
        launched.forEach { it.pause().stop().destroy() }
        stopKoin()
        server.close()
        System.clearProperty(API_BASE_PROPERTY)
    }

    /** The intent the splash starts for a current app, as changed by [extras]. */
    private fun splashIntent(extras: Intent.() -> Unit = {}) =
        Intent(context, MainActivity::class.java).putExtra("update_type", UpdateStatus.NONE).apply(extras)

    private fun launch(extras: Intent.() -> Unit = {}): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, splashIntent(extras)).setup().also { launched += it }.get()

    /** Idles the main looper until [done] holds or a few seconds passed; returns whether it held. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // This has an 8 s wall-clock deadline. Unlike MainScreen.until, it does not move the
        // looper's clock or draw, and it returns false without a last check.
        val deadline = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that throws, such as a list that is not bound yet, counts as false.
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun page(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun homeList(activity: MainActivity): RecyclerView =
        page(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun rows(activity: MainActivity) = homeList(activity).adapter as SectionedAdapter

    private fun miniPlayerTitle(activity: MainActivity) =
        activity.findViewById<TextView>(R.id.mini_player_title)!!.text.toString()

    private fun pageShows(activity: MainActivity, type: Class<out Fragment>, text: String) =
        type.isInstance(page(activity)) && text in Start.texts(page(activity)!!.requireView())

    private fun startedActivity(activity: Activity): Class<*>? =
        shadowOf(activity).nextStartedActivity?.component?.className?.let { Class.forName(it) }

    private fun waitForHome(activity: MainActivity) =
        assertTrue(idleUntil { rows(activity).findSection("Anak")!!.itemCount > 0 })

    /** The home row titled [title] (its header and its cards), scrolled into view. */
    private fun row(activity: MainActivity, title: String): View {
        val list = homeList(activity)
        val section = rows(activity).findSection(title)
        // Each section is tried by position. The row is the one whose inner list holds this exact
        // section adapter, compared by identity.
        for (position in 0 until rows(activity).sectionCount) {
            list.scrollToPosition(position)
            // The looper runs after each scroll, so the view holder at that position is bound
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView
            if (row?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter === section) return row!!
        }
        throw AssertionError("no row $title")
    }

    /** The first card of the home row titled [title]. */
    private fun firstCard(activity: MainActivity, title: String): View =
        row(activity, title).findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0)

    /** Clicks the first card of the home row titled [title]. */
    private fun tapFirstCard(activity: MainActivity, title: String) {
        firstCard(activity, title).performClick()
    }

    @Test
    fun homeRowsFillFromTheServerAndTheEndOfTheListLoadsTheNextNewestPage() {
        val activity = launch()
        waitForHome(activity)
        val rows = rows(activity)
        val sizes = listOf("HEADLINE", "", "ELBELIA ORIGINAL", "FEATURED VIDEOS", "FEATURED CHANNEL", "Berita", "Olahraga", "Hiburan", "Anak")
            .map { rows.findSection(it)!!.itemCount }
        // Sizes follow the section order given above. The section with the empty title is a
        // section with no header text.
        assertEquals(listOf(4, 4, 2, 4, 3, 2, 2, 1, 1), sizes)
        assertTrue(rows.findSection("TRENDING")!!.itemCount > 0)
        // The newest videos follow the sections, their header row and before the loading row.
        fun newest() = rows.itemCount - rows.sectionCount - 2
        // The first page must bring at least 12. Scrolling to the last item then asks for the next
        // page, which brings the total to 14.
        assertTrue(idleUntil { newest() >= 12 })
        homeList(activity).scrollToPosition(rows.itemCount - 1)
        assertTrue("newest: ${newest()}", idleUntil { newest() == 14 })
    }

    @Test
    fun aTapOnACardOpensItsPage() {
        val activity = launch()
        waitForHome(activity)
        // Each pair is a home row and the page type its first card opens.
        val pages = listOf(
            "ELBELIA ORIGINAL" to ProgramFragment::class.java,
            "FEATURED CHANNEL" to ChannelFragment::class.java,
            "" to CategoryPageFragment::class.java
        )
        for ((row, type) in pages) {
            tapFirstCard(activity, row)
            // The row title is the assertion message, so a failure names the row.
            assertTrue(row, idleUntil { type.isInstance(page(activity)) })
            activity.onBackPressed()
            // Going back must restore the home page with its rows before the next tap.
            assertTrue(row, idleUntil { page(activity) is HomeFragment && rows(activity).itemCount > 0 })
        }
        // The ELBELIA ORIGINAL header opens the channel of that name.
        row(activity, "ELBELIA ORIGINAL").findViewById<View>(R.id.header_button)!!.performClick()
        assertTrue(idleUntil { pageShows(activity, ChannelFragment::class.java, "Elbelia Original") })
        activity.onBackPressed()
        assertTrue(idleUntil { page(activity) is HomeFragment && rows(activity).itemCount > 0 })
        // A video card shows the length the server gives (in milliseconds): v1 runs 10:12.
        assertEquals("10:12", firstCard(activity, "FEATURED VIDEOS").findViewById<TextView>(R.id.duration)!!.text.toString())
        // Video and live cards play in the mini player instead of opening a page, so the test
        // checks its title.
        tapFirstCard(activity, "FEATURED VIDEOS")
        assertTrue(idleUntil { miniPlayerTitle(activity) == "Banjir Surut di Pesisir Utara" })
        tapFirstCard(activity, "HEADLINE")
        assertTrue(idleUntil { miniPlayerTitle(activity) == "Kabar Pagi Live" })
    }

    @Test
    fun deepLinksOpenTheirPages() {
        fun view(path: String): Intent.() -> Unit = { action = Intent.ACTION_VIEW; data = Uri.parse("https://video.example$path") }
        fun extra(name: String, id: String): Intent.() -> Unit = { putExtra(name, id) }
        // Each link pairs a change to the launch intent with the condition it must reach. Some use
        // extras and some use VIEW URIs.
        val links: List<Pair<Intent.() -> Unit, (MainActivity) -> Boolean>> = listOf(
            extra("video", "v2") to { a -> miniPlayerTitle(a) == "Harga Cabai Turun Menjelang Panen" },
            extra("live", "l2") to { a -> miniPlayerTitle(a) == "Final Liga Kampung Musim Depan" },
            view("/watch/v3") to { a -> miniPlayerTitle(a) == "Jalur Sepeda Baru di Tengah Kota" },
            view("/live/l3") to { a -> miniPlayerTitle(a) == "Premiere: Dapur Nusantara Spesial Lebaran" },
            view("/program/p1") to { a -> pageShows(a, ProgramFragment::class.java, "Kabar Pagi") },
            view("/channel/elbelia-sport") to { a -> pageShows(a, ChannelFragment::class.java, "Elbelia Sport") }
        )
        for ((index, link) in links.withIndex()) {
            // Each link gets a fresh activity, and all of them stay in launched until tearDown.
            val activity = launch(link.first)
            assertTrue("link $index: ${page(activity)} ${page(activity)?.view?.let { Start.texts(it) }}", idleUntil { link.second(activity) })
        }
    }

    @Test
    fun needUpdateShowsTheNewVersionDialogOnceADayAndItsButtonOpensTheStore() {
        val activity = launch { putExtra("update_type", UpdateStatus.NEED_UPDATE) }
        // The dialog must already be showing once launch returns.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The positive button starts a VIEW intent with the market scheme.
        assertEquals("market", store.data!!.scheme)
        launch { putExtra("update_type", UpdateStatus.NEED_UPDATE) }
        // A second launch with the same status shows no new dialog, so the latest dialog is still
        // the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aDownloadedInAppUpdateShowsTheInstallSnackbar() {
        val activity = launch()
        // There is no Play Store here: as the host's part, the test hands the activity Play Core's fake
        // manager, which answers "no update" until this test offers one, and the activity asks it.
        val updates = FakeAppUpdateManager(activity)
        // The private appUpdateManager field is replaced by reflection before checkForAppUpdate is
        // called by reflection too.
        MainActivity::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(activity, updates)
        updates.setUpdateAvailable(1000)
        MainActivity::class.java.getDeclaredMethod("checkForAppUpdate").apply { isAccessible = true }.invoke(activity)
        assertTrue(idleUntil { updates.isConfirmationDialogVisible })
        // The fake manager is walked through acceptance, download start and download completion.
        // The snackbar is expected only after completion.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = Start.texts(activity.window.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.snackbar_downloaded_label) in texts)
        // findViewWithText throws unless exactly one view carries this text.
        activity.window.decorView.findViewWithText("INSTALL").performClick()
        assertTrue(updates.isInstallSplashScreenVisible)
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }

    @Test
    fun theOnboardingOpensOnTheFirstLaunchOnly() {
        // With the flag removed, this launch counts as the first one.
        prefs.edit().remove("is_already_onboarding").commit()
        val first = launch()
        assertEquals(OnboardingActivity::class.java, startedActivity(first))
        // The onboarding activity is started by hand, since Robolectric only records the started
        // intent.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        onboarding.findViewById<View>(R.id.skip_button)!!.performClick()
        assertTrue(onboarding.isFinishing)
        // Skipping stores the flag, so the second launch starts no other activity.
        assertNull(startedActivity(launch()))
    }

    @Test
    fun theBottomTabsSwitchPagesAndBackReturns() {
        val activity = launch()
        val tabs = activity.findViewById<View>(R.id.bottom_navigation)!!
        tabs.findViewById<View>(R.id.menu_explore)!!.performClick()
        assertTrue(idleUntil { page(activity) is ExploreFragment })
        tabs.findViewById<View>(R.id.menu_live)!!.performClick()
        assertTrue(idleUntil { page(activity) is LivesFragment })
        activity.onBackPressed()
        assertTrue(idleUntil { page(activity) is ExploreFragment })
        // Back walks the tab history, Live to Explore to Home, and the activity stays open at
        // Home.
        activity.onBackPressed()
        assertTrue(idleUntil { page(activity) is HomeFragment })
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun loggedOutTheGatedPagesAndTheProfileTabOpenTheLogin() {
        val activity = launch()
        waitForHome(activity)
        // The bell is the notification item's action view in the home toolbar.
        val bell = page(activity)!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.menu_notification)
        // Every gate must start LoginActivity and leave the home page in place while logged out.
        val gates = listOf<() -> Unit>(
            { bell.actionView!!.performClick() },
            { activity.showRecent() },
            { activity.hideLoading() },
            { activity.navigateBack() },
            { activity.findViewById<View>(R.id.menu_profile)!!.performClick() }
        )
        for ((index, gate) in gates.withIndex()) {
            gate()
            shadowOf(Looper.getMainLooper()).idle()
            // Each round takes its own started intent, so a gate that starts nothing fails on its
            // own.
            assertEquals("gate $index", LoginActivity::class.java, startedActivity(activity))
            assertTrue("gate $index", page(activity) is HomeFragment)
        }
    }
}
