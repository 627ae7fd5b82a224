/*
 * Builds UpdateActivity on its own under a plain Application, clicks its update button and checks
 * that the intent started is a VIEW of a market URI. Only the action and the scheme are checked,
 * not the package the URI names.
 */
package com.elbelia.tv.feature.update

import android.content.Intent
import android.widget.Button
import com.elbelia.tv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The forced-update screen: its button opens the store listing of this app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // needs nothing of the app's Koin
class UpdateActivityTest {
    @Test
    fun updateButtonOpensTheStoreListing() {
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.update_button)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market", opened.data!!.scheme)
    }
}
