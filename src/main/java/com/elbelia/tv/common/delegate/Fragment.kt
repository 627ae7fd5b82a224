/*
 * Ready-made FragmentBehavior objects, each enabling an options menu for its fragment, inflating
 * one menu resource and handling taps on that menu's item. The notification and search items act
 * only when the hosting activity implements HomeNavigator2. Otherwise they return false, so the
 * tap is left unconsumed. The cast menu is inflated but never consumes a tap.
 */
package com.elbelia.tv.common.delegate

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.elbelia.tv.R
import com.elbelia.tv.feature.home.HomeNavigator2

object Fragment {
    object WithNotificationMenu : FragmentBehavior {
        override fun setUp(fragment: androidx.fragment.app.Fragment, savedInstanceState: Bundle?) {
            // Without this flag the fragment is left out of options-menu creation and item
            // callbacks.
            fragment.setHasOptionsMenu(true)
        }

        override fun createMenu(menu: Menu?, menuInflater: MenuInflater): Boolean {
            menuInflater.inflate(R.menu.menu_notification, menu)
            return true
        }

        override fun selectItem(fragment: androidx.fragment.app.Fragment, item: MenuItem?): Boolean {
            // A null item gives a null id, which falls to the else branch and returns false.
            return when (item?.itemId) {
                R.id.menu_notification -> {
                    val activity = fragment.activity
                    // The host might not implement HomeNavigator2, for example another activity,
                    // so the tap is declined rather than cast.
                    if (activity !is HomeNavigator2) {
                        false
                    } else {
                        // A notification tap is answered by the host's showError.
                        activity.showError()
                        true
                    }
                }
                else -> false
            }
        }
    }

    object WithSearchMenu : FragmentBehavior {
        override fun setUp(fragment: androidx.fragment.app.Fragment, savedInstanceState: Bundle?) {
            fragment.setHasOptionsMenu(true)
        }

        override fun createMenu(menu: Menu?, menuInflater: MenuInflater): Boolean {
            menuInflater.inflate(R.menu.menu_search, menu)
            return true
        }

        override fun selectItem(fragment: androidx.fragment.app.Fragment, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.menu_search -> {
                    val activity = fragment.activity
                    if (activity !is HomeNavigator2) {
                        false
                    } else {
                        // A search tap is answered by the host's onResume2.
                        activity.onResume2()
                        true
                    }
                }
                else -> false
            }
        }
    }

    object WithCastMenu : FragmentBehavior {
        override fun setUp(fragment: androidx.fragment.app.Fragment, savedInstanceState: Bundle?) {
            fragment.setHasOptionsMenu(true)
        }

        override fun createMenu(menu: Menu?, menuInflater: MenuInflater): Boolean {
            menuInflater.inflate(R.menu.menu_cast, menu)
            return true
        }

        /**
         * Always false, so cast-item taps are left to other handlers.
         */
        override fun selectItem(fragment: androidx.fragment.app.Fragment, item: MenuItem?) = false
    }
}
