/*
 * Builds the tracker that MatomoDefinitionInit registers. It combines the site id from BuildConfig
 * with a value derived from the scope, and passes the tracker on before returning it.
 */
package app.di;

import com.elbelia.tv.BuildConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MatomoTrackerFactory extends Lambda<m.b.a.e_2> implements Function2<m.a.c.l.a, m.a.c.i.a, m.b.a.e_2> {
    public static final MatomoTrackerFactory INSTANCE = new MatomoTrackerFactory();

    @Override
    public final m.b.a.e_2 invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Integer siteId = BuildConfig.MATOMO_SITE_ID;
        m.b.a.e_2 tracker = m.b.a.f_2.b("https://analytics.example/matomo.php", siteId)
                .a(m.b.a.b.d(m.a.a.b.b.b.a(scope)));
        // Runs each time this function builds a tracker, before the tracker reaches the caller.
        org.matomo.sdk.extra.d_2.c().a().a(tracker);
        String message = "Initialized matomo url: https://analytics.example/matomo.php siteId: " + BuildConfig.MATOMO_SITE_ID;
        return tracker;
    }

    MatomoTrackerFactory() {
        super(2);
    }
}
