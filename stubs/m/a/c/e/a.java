// Stand-in for org.koin.core.definition.BeanDefinition (minified name): builds and holds the real one.
package m.a.c.e;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class a<T> {
    public final BeanDefinition<T> real;

    /**
     * The synthetic constructor (bit i of mask set = argument i takes its default). The project's
     * definition function gets the real Scope and DefinitionParameters wrapped in their stand-ins.
     */
    public a(m.a.c.j.a scopeQualifier, KClass<?> primaryType, m.a.c.j.a qualifier,
            final Function2<? super m.a.c.l.a, ? super m.a.c.i.a, ? extends T> definition, d_2 kind,
            List<? extends KClass<?>> secondaryTypes, e_2 options, Properties properties, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        if ((mask & 4) != 0) {
            qualifier = null;
        }
        if ((mask & 32) != 0) {
            secondaryTypes = CollectionsKt.emptyList();
        }
        // A null options becomes a fresh Options even without bit 64, where Koin's constructor
        // would throw on the null.
        Options realOptions = (mask & 64) != 0 || options == null ? new Options() : options.real;
        if ((mask & 128) != 0) {
            properties = new Properties();
        }
        Function2<Scope, DefinitionParameters, T> realDefinition = new Function2<Scope, DefinitionParameters, T>() {
            @Override
            public T invoke(Scope scope, DefinitionParameters parameters) {
                return definition.invoke(new m.a.c.l.a(scope), new m.a.c.i.a(parameters));
            }
        };
        this.real = new BeanDefinition<T>(m.a.c.j.a.unwrap(scopeQualifier), primaryType,
                m.a.c.j.a.unwrap(qualifier), realDefinition, kind.real, secondaryTypes, realOptions, properties);
    }

    public BeanDefinition<T> getReal() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
