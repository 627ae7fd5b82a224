// Stand-in for androidx.core.graphics.ColorUtils (minified name).
package e.g.h;

import androidx.core.graphics.ColorUtils;

public final class d_2 {
    private d_2() {
    }

    /** ColorUtils.calculateLuminance(int). */
    public static double d(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
