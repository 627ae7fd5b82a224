// Stand-in for org.koin.dsl.ModuleKt (minified name).
package m.a.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class b {
    private b() {
    }

    /**
     * module$default (bit 0 = createdAtStart false, bit 1 = override false): builds the real Module
     * and runs the block with its stand-in.
     */
    public static m.a.c.h.a b(boolean createdAtStart, boolean override,
            final Function1<? super m.a.c.h.a, ?> moduleDeclaration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        if ((mask & 2) != 0) {
            override = false;
        }
        final m.a.c.h.a[] wrapper = new m.a.c.h.a[1];
        ModuleKt.module(createdAtStart, override, new Function1<Module, Unit>() {
            @Override
            public Unit invoke(Module module) {
                wrapper[0] = new m.a.c.h.a(module);
                moduleDeclaration.invoke(wrapper[0]);
                return Unit.INSTANCE;
            }
        });
        return wrapper[0];
    }
}
