package app.core.common.lib.extensions

import android.view.View
import app.extensions.setVisibleIf

/** Shows the view when visible holds, else makes it GONE. */
fun setVisibleIf(view: View, visible: Boolean) = view.setVisibleIf(visible)
