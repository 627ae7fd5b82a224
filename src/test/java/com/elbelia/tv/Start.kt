/*
 * Launches the app under Robolectric against a local GraphQLServer and follows the chain of
 * activities it starts, up to five. run sets the base URL, creates the manifest's content
 * providers, and starts from the launcher intent. For each activity, it idles the main looper
 * until that activity starts another, then optionally writes that screen's image and texts. The
 * activities reached are returned in launch order.
 */
package com.elbelia.tv

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.API_BASE_PROPERTY
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.GraphQLServer

/**
 * The start (the host's part, under Robolectric): starts the stand-in GraphQL server, points the
 * app at it, launches the manifest's launcher activity as a launcher would, runs the main looper,
 * opens each activity the app starts, and writes what each screen shows to target/screens/ (a PNG
 * and its visible texts). Run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        // use closes the server even when run throws.
        GraphQLServer().use { server -> run(server, File("target/screens")) }
    }

    companion object {
        /** Runs the app against [server]; returns each activity it reached, in order. */
        fun run(server: GraphQLServer, screens: File?): List<Activity> {
            // Set before any activity is built, so the app's client is created against this
            // server.
            System.setProperty(API_BASE_PROPERTY, "http://127.0.0.1:${server.start(0)}")
            createProviders()
            val context = RuntimeEnvironment.getApplication()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val reached = mutableListOf<Activity>()
            // The five-activity cap ends a chain of screens that keep starting one another.
            while (intent != null && reached.size < 5) {
                // The intent's component names the class to build, and setup() drives it through
                // create, start and resume until it is visible.
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                    .asSubclass(Activity::class.java), intent).setup().get()
                reached += activity
                // settle returns the next started intent, or null, which ends the loop; the screen
                // is written after settling so it reflects what the looper has run.
                intent = settle(activity)
                // reached.size numbers the files from 1, for example 2-<class>.png for the second
                // activity.
                screens?.let { write(activity, reached.size, it) }
            }
            return reached
        }

        /** Creates the manifest's content providers (Firebase's), as Android does when the app's process starts; Robolectric creates none. */
        fun createProviders() {
            val context = RuntimeEnvironment.getApplication()
            // orEmpty covers a manifest with no providers, where PackageInfo.providers is null.
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
        }

        /** Runs the main looper until the activity starts another one, or for a few seconds. */
        private fun settle(activity: Activity): Intent? {
            // Waits up to 8 s, and the first started activity ends the wait early.
            val deadline = System.currentTimeMillis() + 8_000
            while (System.currentTimeMillis() < deadline) {
                // idle() runs every task queued on the main looper; the sleep then lets background
                // threads post more.
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity removes the intent it returns, so each start is handed on
                // only once.
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(50)
            }
            return null
        }

        private fun write(activity: Activity, index: Int, screens: File) {
            screens.mkdirs()
            val name = "$index-${activity.javaClass.simpleName}"
            val root = activity.window.decorView
            // createBitmap rejects a zero width or height, so a view that has not been laid out
            // gets no PNG, but its text file is still written.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            File(screens, "$name.txt").writeText(texts(root).joinToString("\n"))
        }

        /** The texts of the shown TextViews (buttons included), in layout order. */
        fun texts(view: View): List<String> = when {
            // A hidden view and its whole subtree contribute nothing.
            !view.isShown -> emptyList()
            // Buttons are TextViews, so their labels are collected here; blank texts are dropped.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            // Children are visited depth-first in index order, which gives layout order.
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
