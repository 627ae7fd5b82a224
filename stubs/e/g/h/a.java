// Stand-in for androidx.core.graphics.BlendModeColorFilterCompat (minified name).
package e.g.h;

import android.graphics.ColorFilter;

import androidx.core.graphics.BlendModeColorFilterCompat;

public final class a {
    private a() {
    }

    /** BlendModeColorFilterCompat.createBlendModeColorFilterCompat(int, BlendModeCompat). */
    public static ColorFilter a(int color, b mode) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode.real());
    }
}
