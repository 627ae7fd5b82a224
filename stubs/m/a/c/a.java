// Stand-in for org.koin.core.Koin (minified name): holds the real Koin.
package m.a.c;

import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;

public final class a {
    public final Koin real;

    public a(Koin real) {
        this.real = real;
    }

    public Koin getReal() {
        return real;
    }

    /** getScopeRegistry() */
    public Registry d() {
        // A new Registry each call, unlike Koin's single getScopeRegistry() object.
        return new Registry(real.getScopeRegistry());
    }

    /** Holds the real ScopeRegistry (its minified name is not used by the project). */
    public static final class Registry {
        public final ScopeRegistry real;

        public Registry(ScopeRegistry real) {
            this.real = real;
        }

        /** getRootScope() */
        public m.a.c.l.a h() {
            return new m.a.c.l.a(real.getRootScope());
        }
    }
}
