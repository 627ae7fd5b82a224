/*
 * Activity extension that forwards to app.notification's hideKeyboard, always passing it a
 * non-null view.
 */
package app.shared.core.util.extensions

import android.app.Activity
import app.notification.hideKeyboard

/**
 * Hides the soft keyboard from this activity's window, whichever view has the focus.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(this, currentFocus ?: window.decorView)
}
