// Stand-in for org.koin.core.scope.Scope (minified name): holds the real Scope.
package m.a.c.l;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class a {
    public final Scope real;

    public a(Scope real) {
        this.real = real;
    }

    public Scope getReal() {
        return real;
    }

    /** get(KClass, Qualifier, Function0): the function may give a stand-in or a real DefinitionParameters. */
    public <T> T g(KClass<T> clazz, m.a.c.j.a qualifier, final Function0<?> parameters) {
        Function0<DefinitionParameters> realParameters = parameters == null ? null
                : new Function0<DefinitionParameters>() {
                    @Override
                    public DefinitionParameters invoke() {
                        return m.a.c.i.a.unwrap(parameters.invoke());
                    }
                };
        return real.get(clazz, m.a.c.j.a.unwrap(qualifier), realParameters);
    }
}
