/*
 * Function1 that PlayerModuleKt hands to the module builder. Each call adds two definitions to the
 * module it receives: ContentPoller, built by PlayerViewModelFactory, and then LiveViewThrobber,
 * built by PlayerControlsViewModelFactory. The two blocks differ only in the built class and the
 * creating function, and each ends by adding its bean to module.a().
 */
package app.di;

import com.elbelia.tv.feature.player.ContentPoller;
import com.elbelia.tv.feature.player.LiveViewThrobber;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PlayerModuleInit extends Lambda implements Function1 {
    public static final PlayerModuleInit INSTANCE = new PlayerModuleInit();

    // Registers both player definitions as factories.
    public final void invoke(m.a.c.h.a module) {
        PlayerViewModelFactory pollerDefinition = PlayerViewModelFactory.INSTANCE;
        // Options come from the static helper m.a.c.h.a.e, where MatomoDefinitionInit calls
        // module.d directly.
        m.a.c.e.e_2 pollerOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c pollerDefinitions = m.a.c.e.c.a;
        m.a.c.j.a pollerQualifier = module.b();
        List pollerTypes = CollectionsKt.emptyList();
        // Kind Factory here, where MatomoDefinitionInit uses Single; the poller bean is added
        // before the throbber bean.
        m.a.c.e.a pollerBean = new m.a.c.e.a<>(pollerQualifier, Reflection.getOrCreateKotlinClass(ContentPoller.class), null,
                pollerDefinition, m.a.c.e.d_2.Factory, pollerTypes, pollerOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), pollerBean);
        PlayerControlsViewModelFactory throbberDefinition = PlayerControlsViewModelFactory.INSTANCE;
        m.a.c.e.e_2 throbberOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c throbberDefinitions = m.a.c.e.c.a;
        m.a.c.j.a throbberQualifier = module.b();
        List throbberTypes = CollectionsKt.emptyList();
        // Same shape as the poller bean, keyed to LiveViewThrobber with its own options and
        // qualifier lookups.
        m.a.c.e.a throbberBean = new m.a.c.e.a<>(throbberQualifier, Reflection.getOrCreateKotlinClass(LiveViewThrobber.class), null,
                throbberDefinition, m.a.c.e.d_2.Factory, throbberTypes, throbberOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), throbberBean);
    }

    PlayerModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to the module type and delegates to the typed invoke, then returns
        // Unit as Function1 requires.
        invoke((m.a.c.h.a) o);
        return Unit.INSTANCE;
    }
}
