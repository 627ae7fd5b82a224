package app.di;

// Koin module that provides the player helpers as factories.
public final class PlayerModuleKt {
    /**
     * Built once at class load; every caller gets this same module.
     */
    private static final m.a.c.h.a playerModule = m.a.d.b.b(false, false, PlayerModuleInit.INSTANCE, 3, null);

    public static final m.a.c.h.a getPlayerModule() {
        return playerModule;
    }
}
