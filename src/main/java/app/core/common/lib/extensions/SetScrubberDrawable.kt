package app.core.common.lib.extensions

import android.graphics.drawable.Drawable
import app.extensions.ViewUtilsKt
import com.google.android.exoplayer2.ui.DefaultTimeBar

/** The Kotlin form of ViewUtilsKt.setScrubberDrawable: the time bar's scrubber thumb. */
fun DefaultTimeBar.setScrubberDrawable(drawable: Drawable) = ViewUtilsKt.setScrubberDrawable(this, drawable)
