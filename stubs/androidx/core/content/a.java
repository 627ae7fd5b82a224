// Stand-in for androidx.core.content.ContextCompat (minified name).
package androidx.core.content;

import android.content.Context;

public final class a {
    private a() {
    }

    /** ContextCompat.getColor(Context, int). */
    public static int d(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
