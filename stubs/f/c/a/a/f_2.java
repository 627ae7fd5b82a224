// Stand-in for the secure key-value store (minified name; not served): keeps its values in SharedPreferences.
package f.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class f_2<T> {
    static final String PREFERENCES_NAME = "secure_store";

    private static volatile Context appContext;

    private final SharedPreferences preferences;

    /** Needs g(context) first. */
    public f_2() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("f_2.g(context) must run first");
        }
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Init with the application context. */
    public static void g(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** The string stored under key, or defaultValue. */
    public String f(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Stores value under key. */
    public void h(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Deletes key. */
    public void i(String key) {
        preferences.edit().remove(key).apply();
    }
}
