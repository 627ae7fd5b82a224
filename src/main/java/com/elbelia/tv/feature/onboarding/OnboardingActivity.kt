/*
 * Runs the onboarding screen. It shows a swiping pager whose pages get openLogin as a callback,
 * and a tab strip linked to that pager whose tabs get no text or icon. A horizontal scroll view
 * follows the pager's swipes at a slower rate. Leaving through the skip button or through
 * openLogin writes the same done flag to the default shared preferences and finishes the activity,
 * but only openLogin also opens login.
 */
package com.elbelia.tv.feature.onboarding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.video.query.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import com.elbelia.tv.feature.login.LoginActivity

class OnboardingActivity : BaseActivity() {
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * finish() inside markOnboardingDone does not destroy the activity at once, so this is still a
     * valid context for starting login on the next line.
     */
    private fun openLogin() {
        markOnboardingDone()
        LoginActivity.start(this)
    }

    private fun setupSkipButton() {
        findViewById<TextView>(ResourceIds.skip_button).setOnClickListener {
            markOnboardingDone()
        }
    }

    private fun setupViewPager() {
        findViewById<ViewPager2>(ResourceIds.view_pager).adapter = OnboardingAdapter(::openLogin)
        TabLayoutMediator(findViewById<TabLayout>(ResourceIds.tab_layout), findViewById<ViewPager2>(ResourceIds.view_pager), EmptyTabConfigurator).attach()
        val point = Point()
        // The width is read once here, so later changes to the display size are not picked up by
        // the scroll callback.
        windowManager.defaultDisplay.getSize(point)
        val width = point.x
        findViewById<ViewPager2>(ResourceIds.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Total pager offset in pixels, counted in display widths: with width 1080, page 1
                // and a 540 px offset this is 1620, and the scroll view moves to 1134.
                val scrollx = position * width + positionOffsetPixels
                findViewById<HorizontalScrollView>(ResourceIds.scroll_view).scrollX = (scrollx * 0.7f).toInt()
            }
        })
    }
    private object EmptyTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }

        fun createIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }


    private fun markOnboardingDone() {
        sharedPreferences.edit().putBoolean("is_already_onboarding", true).apply()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // This must run before any click can reach markOnboardingDone, which reads this lateinit
        // field.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        setupViewPager()
        setupSkipButton()
    }
}
