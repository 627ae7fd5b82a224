// Stand-in for org.koin.core.component.KoinComponent (minified name).
package m.a.c.c;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface a extends KoinComponent {
    /** getKoin(), as the project names it. */
    m.a.c.a c();

    /** The real getKoin(), so an implementor is a real KoinComponent too. */
    @Override
    default Koin getKoin() {
        // Only c() feeds this; unlike KoinComponent, there is no global fallback.
        return c().real;
    }

    /** Stand-in for KoinComponent.DefaultImpls. */
    final class a_2 {
        private a_2() {
        }

        /** DefaultImpls.getKoin(KoinComponent) */
        public static m.a.c.a a(KoinComponent component) {
            return new m.a.c.a(KoinComponent.DefaultImpls.getKoin(component));
        }
    }
}
