package app.core.shared.util.extensions

import android.app.Activity

/**
 * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    app.notification.hideKeyboard(this, currentFocus ?: window.decorView)
}
