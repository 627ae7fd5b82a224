// Stand-in for org.koin.android.ext.koin.ModuleExtKt (minified name).
package m.a.a.b.b;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;

public final class b {
    private b() {
    }

    /** androidContext(Scope) */
    public static Context a(m.a.c.l.a scope) {
        return ModuleExtKt.androidContext(scope.real);
    }
}
