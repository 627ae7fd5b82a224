// Stand-in for org.koin.core.definition.Definitions (minified name).
package m.a.c.e;

import org.koin.core.definition.Definitions;

public final class c {
    /** Definitions.INSTANCE */
    public static final c a = new c();

    public final Definitions real = Definitions.INSTANCE;

    private c() {
    }
}
