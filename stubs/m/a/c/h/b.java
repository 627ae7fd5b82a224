// Stand-in for org.koin.core.module.ModuleKt (minified name).
package m.a.c.h;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.ModuleKt;

public final class b {
    private b() {
    }

    /** addDefinition(HashSet, BeanDefinition): adds the real definition to the real set. */
    public static void a(HashSet<BeanDefinition<?>> definitions, m.a.c.e.a<?> definition) {
        ModuleKt.addDefinition(definitions, definition.real);
    }
}
