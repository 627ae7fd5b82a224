/*
 * Opens videos in the main screen, either from a home card or directly through openVideo, and
 * checks the player state that results. This covers the ExoPlayer media item URI, the ads source
 * and its tag, the CustomBrightcoveVideoView path and the detail texts. It also covers like and
 * watchlist taps mirrored on the server, product cards, the ticket overlay and the saved resume
 * position. MobilePlayerViewModel is taken from the activity's ViewModelProvider, so the test
 * reads the activity-scoped instance. Each test assigns screen itself, and tearDown closes it
 * before stopping Koin.
 */
package com.elbelia.tv.feature.player

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.SectionedAdapter
import com.elbelia.tv.R
import com.elbelia.tv.common.customcomponent.CustomBrightcoveVideoView
import com.elbelia.tv.common.player.ElbeliaPlayerView
import com.elbelia.tv.feature.MainScreen
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import m.b.a.e_2

/** Watching a video: the player, the detail panel, tickets and the resume position, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /**
     * lateinit means every test must assign screen first; otherwise tearDown's close throws on the
     * uninitialized property.
     */
    private lateinit var screen: MainScreen

    @After
    fun tearDown() {
        // The screen is closed before Koin stops, so it shuts down while its container is still
        // started.
        screen.close()
        stopKoin()
    }

    /**
     * This is a getter rather than a stored value, so each use asks the provider again and gets
     * the instance held for the current activity.
     */
    private val viewModel get() = ViewModelProvider(screen.activity).get(MobilePlayerViewModel::class.java)

    /** The URI of the source prepared in ExoPlayer, if any. */
    private fun preparedUri(): String? = screen.activity.findViewById<ElbeliaPlayerView>(R.id.elbelia_player_view)
        ?.let { (it.player as? SimpleExoPlayer)?.currentMediaItem?.playbackProperties?.uri?.toString() }

    /** Taps the first card of the home row titled [title]. */
    private fun tapFirstCard(title: String) {
        val list = screen.page!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val rows = list.adapter as SectionedAdapter
        // The named row must hold items first, or its first child would be missing when tapped.
        assertTrue(screen.until { rows.findSection(title)!!.itemCount > 0 })
        // Rows are bound only once on screen, so each section position is scrolled to and idled
        // before its view holder is read. A row matches when its inner RecyclerView's adapter is
        // the very section adapter found by title.
        for (position in 0 until rows.sectionCount) {
            list.scrollToPosition(position)
            screen.idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)
            // The click's result is dropped, and idle then lets the tap's work run before
            // returning.
            if (row?.adapter === rows.findSection(title)) return row!!.getChildAt(0).performClick().let { screen.idle() }
        }
        // Reached only when no bound row holds the named section.
        throw AssertionError("no row $title")
    }

    private fun open(videoId: String) {
        screen.activity.openVideo(videoId, null)
        // Idling after openVideo lets the loading and player setup run before the caller checks
        // anything.
        screen.idle()
    }

    @Test
    fun aVideoFromAHomeCardPreparesItsSourceAndShowsItsDetail() {
        screen = MainScreen()
        tapFirstCard("FEATURED VIDEOS")
        // The current URI is the failure message, so a wrong or missing source shows in the
        // report; the prefix requires v1's path.
        assertTrue("${preparedUri()}", screen.until { preparedUri()?.startsWith("https://media.tv.app.example/v1/") == true })
        assertTrue(screen.until { "Banjir Surut di Pesisir Utara" in screen.texts(R.id.title) })
        // The related list under the detail comes from the server.
        val related = screen.query("{ video(id: \"v1\") { relatedVideos { title } } }").getJSONObject("video")
            .getJSONArray("relatedVideos").getJSONObject(0).getString("title")
        // Only the first related title is checked, read from the server, and it must appear among
        // the detail's titles.
        assertTrue(related, screen.until { related in screen.texts(R.id.title) })
    }

    @Test
    fun aVideoWithAnAdTagPlaysItsContentThroughAnAdsSource() {
        screen = MainScreen()
        open("v4")
        val tag = screen.query("{ video(id: \"v4\") { player { ... on GQLElbeliaPlayer { adsUrl } } } }").getJSONObject("video")
            .getJSONObject("player").getString("adsUrl")
        val view = screen.activity.findViewById<ElbeliaPlayerView>(R.id.elbelia_player_view)!!
        // v4's content must be wrapped in an AdsMediaSource whose loaded ads URI is the tag the
        // server gives for v4, while the content URI stays v4's.
        assertTrue(screen.until { view.currentSource is AdsMediaSource })
        assertEquals(Uri.parse(tag), view.loadedAds)
        assertTrue("${preparedUri()}", preparedUri()!!.startsWith("https://media.tv.app.example/v4/"))
    }

    @Test
    fun aBrightcoveVideoLoadsItsReferenceInTheBrightcoveView() {
        screen = MainScreen()
        open("v7")
        val view = screen.activity.findViewById<CustomBrightcoveVideoView>(R.id.brightcove_video_view)!!
        assertTrue(screen.until { view.videoPath?.endsWith("/accounts/6000000001/videos/ref:bc-ref-v7") == true })
        // This video loads by reference in the CustomBrightcoveVideoView, so ExoPlayer gets no
        // media item and preparedUri stays null.
        assertEquals(null, preparedUri())
    }

    @Test
    fun likeAndWatchlistChangeTheServersData() {
        screen = MainScreen(login = true)
        open("v2")
        // v2() queries afresh on every call, so conditions inside until see the server's current
        // values.
        fun v2() = screen.query("{ video(id: \"v2\") { isInWatchlist score { like userScore } } }").getJSONObject("video")
        // 55 is the like count shown before the tap; one like must make the server's userScore
        // LIKE and the button read 56.
        assertTrue("${screen.texts(R.id.like_button)}", screen.until { screen.texts(R.id.like_button) == listOf("55") })
        screen.tap(R.id.like_button)
        assertTrue(screen.until { v2().getJSONObject("score").getString("userScore") == "LIKE" })
        assertTrue(screen.until { screen.texts(R.id.like_button) == listOf("56") })
        // The tap is tracked through the app's analytics to its tracker.
        assertTrue(GlobalContext.get().get<e_2>(e_2::class).recorded.any { "like" in it.values })
        screen.tap(R.id.add_to_watchlist_button)
        assertTrue(screen.until { v2().getBoolean("isInWatchlist") })
        // Being in the watchlist shows as the button's selected state; the second tap must take v2
        // off the server's watchlist again.
        assertTrue(screen.until { screen.views<TextView>(R.id.add_to_watchlist_button).single().isSelected })
        screen.tap(R.id.add_to_watchlist_button)
        assertTrue(screen.until { !v2().getBoolean("isInWatchlist") })
    }

    @Test
    fun aVideosProductsShowInTheSheetAndTheirButtonOpensTheProduct() {
        screen = MainScreen()
        open("v3")
        assertTrue(screen.until { screen.texts(R.id.card_telvetec) == listOf("Toko Sepatu Lari") })
        screen.tap(R.id.card_telvetec)
        val name = screen.activity.findViewById<TextView>(R.id.telvetec_sheet_product_name)!!
        assertEquals("Sepatu Cepat", name.text.toString())
        screen.activity.findViewById<View>(R.id.telvetec_sheet_button_right)!!.performClick()
        assertEquals("Kaos Kering", name.text.toString())
        screen.activity.findViewById<View>(R.id.telvetec_sheet_button_detail)!!.performClick()
        assertEquals("https://shop.app.example/k1", shadowOf(screen.activity).nextStartedActivity?.dataString)
    }

    @Test
    fun aWrongTicketIsRefusedAndTheRightOneOpensTheVideo() {
        screen = MainScreen()
        open("v9")
        // v9 asks for a ticket, so the ticket overlay shows and no source is prepared until a code
        // is accepted.
        assertTrue(screen.until { screen.views<View>(R.id.overlay_ticket).isNotEmpty() })
        assertEquals(null, preparedUri())
        // The next video's title is on the next-video overlay, not on the ticket's.
        assertTrue(screen.until { viewModel.getNowPlayingVideo().value != null })
        val next = viewModel.getNowPlayingVideo().value!!.title
        val nextOverlay = screen.activity.findViewById<View>(R.id.next_video_overlay)!!
        assertEquals(next, nextOverlay.findViewById<TextView>(R.id.overlay_title)?.text?.toString())
        assertFalse(next in screen.texts(R.id.overlay_title))
        fun submit(code: String) {
            screen.views<EditText>(R.id.form_ticket_code).single().setText(code)
            screen.tap(R.id.button_submit_ticket)
        }
        submit("TIX-2001")
        // The first code must be refused and leave the player without a source; the second must
        // prepare v9's media.
        assertTrue(screen.until { viewModel.getTicketStatus().value == BasePlayerViewModel.TicketStatus.REFUSED })
        assertEquals(null, preparedUri())
        submit("TIX-1001")
        assertTrue(screen.until { preparedUri()?.startsWith("https://media.tv.app.example/v9/") == true })
    }

    @Test
    fun thePositionReachedIsReadBackWhenTheVideoOpensAgain() {
        screen = MainScreen()
        // watch opens id and waits until the view model reports it as the current video. When
        // resumeAt is given, it also waits for that seek position.
        fun watch(id: String, resumeAt: Int? = null) {
            open(id)
            assertTrue(screen.until { viewModel.getCurrentVideo().value?.id == id && (resumeAt == null || viewModel.getSeekPosition().value == resumeAt) })
        }
        watch("v1")
        // 42_000 is reported while v1 is current, and 5_000 below while v2 is; each id must keep
        // only its own value.
        viewModel.onProgress(42_000)
        watch("v2")
        viewModel.onProgress(5_000)
        // Reopening v1 must offer its stored 42_000, not the 5_000 v2 reached.
        watch("v1", 42_000)
        // v1 left before its first progress report keeps its own position, not the one v2 reached.
        watch("v2", 5_000)
        // Switching back once more confirms the positions stay per video after several round
        // trips.
        watch("v1", 42_000)
    }

    @Test
    fun aPositionStoredByTheFirstDatabaseVersionIsReadBackAfterTheUpgrade() {
        // The database as version 1 left it: the positions table alone.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("elbelia_tv.db").apply { parentFile!!.mkdirs() }
        // The file is written with the plain SQLite API before MainScreen starts, so the app opens
        // an existing database instead of creating one.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Only this table and its primary key exist in the old shape, holding one row for v1.
            it.execSQL("CREATE TABLE `video_play_detail` (`video_id` TEXT NOT NULL, `last_position` INTEGER NOT NULL, PRIMARY KEY(`video_id`))")
            it.execSQL("INSERT INTO `video_play_detail` VALUES (?, ?)", arrayOf("v1", 42_000))
            // With user_version set to 1, opening the file at a higher version takes the upgrade
            // path instead of creating the schema.
            it.version = 1
        }
        screen = MainScreen()
        open("v1")
        // Reading back 42_000 for v1 shows that the row survived the upgrade.
        assertTrue(screen.until { viewModel.getCurrentVideo().value?.id == "v1" && viewModel.getSeekPosition().value == 42_000 })
    }
}
