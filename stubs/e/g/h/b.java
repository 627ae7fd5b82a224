// Stand-in for androidx.core.graphics.BlendModeCompat (minified name; enum, constants the code uses).
package e.g.h;

import androidx.core.graphics.BlendModeCompat;

public enum b {
    SRC_ATOP(BlendModeCompat.SRC_ATOP);

    private final BlendModeCompat real;

    b(BlendModeCompat real) {
        this.real = real;
    }

    /** The real BlendModeCompat constant. */
    public BlendModeCompat real() {
        return real;
    }
}
