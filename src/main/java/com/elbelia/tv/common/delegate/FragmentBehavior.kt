/*
 * Hooks a fragment delegates to: one-time setup, menu inflation, and item handling that returns
 * true when the tap is consumed.
 */
package com.elbelia.tv.common.delegate

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface FragmentBehavior {
    fun setUp(fragment: androidx.fragment.app.Fragment, savedInstanceState: Bundle?)

    fun createMenu(menu: Menu?, menuInflater: MenuInflater): Boolean

    fun selectItem(fragment: androidx.fragment.app.Fragment, item: MenuItem?): Boolean
}
