// Stand-in for org.matomo.sdk.Matomo (minified name; not served): holds the application context, no network.
package m.b.a;

import android.content.Context;

public class b {
    private static b instance;

    private final Context context;

    private b(Context context) {
        this.context = context;
    }

    /** Matomo.getInstance(Context): one per process. */
    public static synchronized b d(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new b(app != null ? app : context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
