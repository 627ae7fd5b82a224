/*
 * A button that sets its typeface in init from the fontawesome-webfont.ttf asset, loading the font
 * anew for each instance so its text renders in that font.
 */
package com.elbelia.tv.common.customcomponent

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

class FontAwesomeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatButton(context, attrs, defStyleAttr) {
    init {
        val font: Typeface =
            Typeface.createFromAsset(context.assets, "fontawesome-webfont.ttf")
        typeface = font
    }
}
