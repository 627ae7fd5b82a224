// Stand-in for org.koin.androidx.viewmodel.dsl.ModuleExtKt (minified name).
package m.a.b.a.d;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

public final class a {
    private a() {
    }

    /** setIsViewModel(BeanDefinition) on the real definition. */
    public static void a(m.a.c.e.a<?> definition) {
        ModuleExtKt.setIsViewModel(definition.real);
    }
}
