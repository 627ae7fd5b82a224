// Stand-in for org.koin.core.module.Module (minified name): holds the real Module.
package m.a.c.h;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

public final class a {
    public final Module real;

    public a(Module real) {
        this.real = real;
    }

    /** The real Module, e.g. for startKoin { modules(...) }. */
    public Module getReal() {
        return real;
    }

    /** getDefinitions(): the real module's own set. */
    public HashSet<BeanDefinition<?>> a() {
        return real.getDefinitions();
    }

    /** getRootScope() */
    public m.a.c.j.a b() {
        return m.a.c.j.a.of(real.getRootScope());
    }

    /** makeOptions(override, createdAtStart) */
    public m.a.c.e.e_2 d(boolean override, boolean createdAtStart) {
        return new m.a.c.e.e_2(real.makeOptions(override, createdAtStart));
    }

    /** makeOptions$default: bit 1 of mask = createdAtStart false. */
    public static m.a.c.e.e_2 e(a module, boolean override, boolean createdAtStart, int mask, Object marker) {
        if ((mask & 2) != 0) {
            createdAtStart = false;
        }
        return module.d(override, createdAtStart);
    }
}
