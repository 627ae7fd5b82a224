/*
 * Builds one module from ModuleDefinitions.INSTANCE when the class loads, and getAppModule always
 * returns that same object.
 */
package app.di;

public final class AppModuleKt {
    private static final m.a.c.h.a appModule = m.a.d.b.b(false, false, ModuleDefinitions.INSTANCE, 3, null);

    public static final m.a.c.h.a getAppModule() {
        return appModule;
    }
}
