/*
 * Boots MainActivity against a local GraphQLServer for the Robolectric tests. The constructor
 * first points the app's API base property at the server's port and creates the providers. It then
 * marks onboarding as seen, can log in through the app's own LoginUseCase, sets the activity up,
 * and waits until its start-up requests stop. Tests drive the screen with tab, tap and deliver,
 * and wait with until (which advances the looper and draws a frame each round) or runStill (which
 * keeps the looper's clock still). They read views with views and texts, and ask the server
 * directly with query and list, which send token. close must run, so that the activity is
 * destroyed before the server stops and the property is cleared.
 */
package com.elbelia.tv.feature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.di.API_BASE_PROPERTY
import app.usecase.LoginUseCase
import com.elbelia.tv.R
import com.elbelia.tv.Start
import com.elbelia.tv.feature.home.MainActivity
import com.elbelia.tv.feature.notification.NotificationViewModel
import java.io.Closeable
import java.time.Duration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.GraphQLServer

/**
 * The main screen against the stand-in server, for the browse-page tests: MainActivity as the
 * launcher reaches it (onboarding already seen), ways to wait for it, read it and tap it, and a
 * direct line to the server to read what it now holds.
 */
class MainScreen(data: String? = null, prefs: Map<String, String> = emptyMap(), login: Boolean = false) : Closeable {
    /**
     * When data is given, that JSON text goes to the server's constructor; LiveDetailTest passes
     * an edited copy of data.json this way.
     */
    val server = if (data == null) GraphQLServer() else GraphQLServer(data)
    /**
     * The bearer token that query sends. It is filled by the login at construction, and tests may
     * swap it to act as another user and then put it back.
     */
    var token: String? = null
    val activity: MainActivity
    /**
     * A single canvas that idle reuses for every frame. It is made on the first call at the decor
     * view's size at that moment.
     */
    private var frame: Canvas? = null
    /** The activity's controller, to take it through the lifecycle as the system would. */
    val controller: ActivityController<MainActivity>

    init {
        // Port 0 lets the server pick a free port. The property is set first, so it is already in
        // place when createProviders runs.
        System.setProperty(API_BASE_PROPERTY, "http://127.0.0.1:${server.start(0)}")
        Start.createProviders()
        val edit = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_already_onboarding", true)
        // Extra preferences are stored as strings after the onboarding flag. commit writes them at
        // once, before setup below starts the activity.
        prefs.forEach { (key, value) -> edit.putString(key, value) }
        edit.commit()
        if (login) {
            // As the app logs in: its login use case stores the token (on the main thread) and the user's id.
            val loggingIn = GlobalScope.async { GlobalContext.get().get<LoginUseCase>(LoginUseCase::class).execute(LoginUseCase.Params("budi", "rahasia123")) }
            // The use case stores the token on the main thread, so the job can only finish while
            // something runs the main looper. runStill does that without moving the looper's
            // clock.
            runStill { loggingIn.isCompleted }
            // The job is complete by now, so await returns its result, the token, at once.
            token = runBlocking { loggingIn.await() }
        }
        // setup takes the activity through create, start and resume, and shows it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The work the start set going ends before the test goes on: the notifications have answered (logged
        // out, the server refuses them and the app logs out), so no late answer can log out a later login.
        check(until { ViewModelProvider(activity).get(NotificationViewModel::class.java).getNotificationsLiveData().value != null })
        settle()
    }

    /** Runs the main looper until the app has sent the server nothing new for ten rounds: the loads it set going have answered. */
    fun settle() {
        // sent starts at -1, below any real count, so the first round always records the count;
        // quiet counts the rounds since the count last changed. With counts 3, 5, 5, … the count 5
        // is set in round two, and settle returns at round twelve, after ten unchanged rounds of
        // at least 70 ms each.
        var sent = -1
        var quiet = 0
        check(until { server.requestCount().let { if (it == sent) quiet++ else { sent = it; quiet = 0 } }; quiet >= 10 })
    }

    /** Runs the main looper's due work, its clock standing still, until [done] holds or 20 s pass; returns [done]. */
    fun runStill(done: () -> Boolean): Boolean {
        // The deadline uses the wall clock, because idle() here leaves the looper's own clock
        // where it is. The 10 ms sleep gives background threads time to post their results.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle() runs only the work that is already due, so delayed posts and timers stay
            // pending.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /** The page shown in the main container. */
    val page: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Runs the main looper for 50 ms, then draws a frame as the display would (Robolectric draws
     * none, and MotionLayout lays its children out when it draws).
     */
    fun idle() {
        // idleFor moves the looper's clock forward by 50 ms, so work posted with a delay of up to
        // 50 ms becomes due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val root = activity.window.decorView
        // The bitmap takes the decor view's size at the first call only. A later change in size
        // still draws into that first canvas.
        root.draw(frame ?: Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)).also { frame = it })
    }

    /** Runs the main looper (its clock in step) until [done] holds or 20 s pass (a full run loads the machine); returns [done]. */
    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            // runCatching counts a condition that throws, such as a view that is not there yet, as
            // false, and the loop goes on.
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        // This last check sits outside runCatching, so an exception thrown by done reaches the
        // caller here.
        return done()
    }

    /** Hands [intent] to the shown main screen, as Android does for its single-task activity. */
    fun deliver(intent: Intent) {
        // newIntent passes the intent to the activity's onNewIntent, and idle lets the work that
        // follows run.
        controller.newIntent(intent)
        idle()
    }

    /** Taps the bottom navigation's item with this id. */
    fun tab(id: Int) {
        // The !! throws when no view with this id is in the activity.
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The shown views under [root] with this id, in layout order. */
    fun <T : View> views(id: Int, root: View = activity.window.decorView): List<T> = when {
        // A hidden view prunes its whole subtree, so only views the user could see are returned.
        !root.isShown -> emptyList()
        // A view whose id matches is returned without its children, so a view with the same id
        // nested inside a match is not collected. The cast to T is not checked here.
        root.id == id -> listOf(root as T)
        // Children are searched in index order and depth-first, which gives the layout order the
        // callers compare against.
        root is ViewGroup -> (0 until root.childCount).flatMap { views<T>(id, root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the shown text views with this id, in layout order. */
    fun texts(id: Int, root: View = activity.window.decorView): List<String> =
        views<TextView>(id, root).map { it.text.toString() }

    /**
     * Taps the shown view with this id whose text is [text] (the first one when [text] is null): the
     * view, or the clickable view around it that a touch on it reaches.
     */
    fun tap(id: Int, text: String? = null) {
        // When text is given, the cast to TextView throws for any other view. Inside until that
        // only counts as false, so the call waits 20 s and then fails with the message.
        check(until { views<View>(id).any { text == null || (it as TextView).text == text } }) { "no view $id $text" }
        var view = views<View>(id).first { text == null || (it as TextView).text == text }
        // The loop climbs to the nearest clickable ancestor, so tapping a label inside a card
        // clicks the card. If none is clickable, it stops at the top view.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The data of a GraphQL request sent to the server directly, as the logged-in user when there is one. */
    fun query(document: String): JSONObject {
        val request = Request.Builder().url(server.graphqlUrl())
            .post(JSONObject().put("query", document).toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        // The response is closed by use. The call throws when there is no body or no "data"
        // object, for example when the server answers with only errors.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    /** The titles (or names) of a list the server answers, from `{ <field> { items { <key> } } }`. */
    fun list(field: String, key: String = "title"): List<String> {
        // substringBefore('(') drops the arguments to find the answer's key. For example,
        // "videos(criteria: {…})" is read from the "videos" field.
        val items = query("{ $field { items { $key } } }").getJSONObject(field.substringBefore('(')).getJSONArray("items")
        // getString throws if an item lacks key.
        return (0 until items.length()).map { items.getJSONObject(it).getString(key) }
    }

    /** Closes the screen as the user leaving it would (its view models stop their work), then the server. */
    override fun close() {
        // The activity goes down first, so its view models stop before the server they call is
        // closed.
        controller.pause().stop().destroy()
        server.close()
        System.clearProperty(API_BASE_PROPERTY)
    }
}
