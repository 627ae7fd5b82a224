/*
 * Function1 body that AnalyticsModuleKt hands to the module builder. When called with a module, it
 * adds a single bean for the m.b.a.e_2 class that MatomoTrackerFactory builds.
 */
package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MatomoDefinitionInit extends Lambda implements Function1 {
    public static final MatomoDefinitionInit INSTANCE = new MatomoDefinitionInit();

    // Registers the tracker definition as a single instance.
    public final void invoke(m.a.c.h.a module) {
        MatomoTrackerFactory definition = MatomoTrackerFactory.INSTANCE;
        m.a.c.e.e_2 options = module.d(false, false);
        m.a.c.e.c definitions = m.a.c.e.c.a;
        m.a.c.j.a qualifier = module.b();
        List types = CollectionsKt.emptyList();
        // Keys the definition to the m.b.a.e_2 class under the module's qualifier, with
        // MatomoTrackerFactory as the building function, kind Single and an empty list of
        // secondary types.
        m.a.c.e.a beanDefinition = new m.a.c.e.a<>(qualifier, Reflection.getOrCreateKotlinClass(m.b.a.e_2.class), null,
                definition, m.a.c.e.d_2.Single, types, options, null, 128, null);
        m.a.c.h.b.a(module.a(), beanDefinition);
    }

    MatomoDefinitionInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts its argument to the module type before delegating to the typed
        // invoke.
        invoke((m.a.c.h.a) o);
        return Unit.INSTANCE;
    }
}
