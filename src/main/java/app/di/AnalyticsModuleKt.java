package app.di;

// Koin module that provides the Matomo tracker as a singleton.
public final class AnalyticsModuleKt {
    /**
     * Built once at class load; every caller gets this same module.
     */
    private static final m.a.c.h.a analyticsModule = m.a.d.b.b(false, false, MatomoDefinitionInit.INSTANCE, 3, null);

    public static final m.a.c.h.a getAnalyticsModule() {
        return analyticsModule;
    }
}
