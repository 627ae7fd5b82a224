// Stand-in for org.koin.core.parameter.DefinitionParameters (minified name): holds the real one.
package m.a.c.i;

import org.koin.core.parameter.DefinitionParameters;

public final class a {
    public final DefinitionParameters real;

    public a(DefinitionParameters real) {
        this.real = real;
    }

    public DefinitionParameters getReal() {
        return real;
    }

    /** The real parameters from a stand-in, a real object or null. */
    public static DefinitionParameters unwrap(Object parameters) {
        if (parameters instanceof a) {
            return ((a) parameters).real;
        }
        return (DefinitionParameters) parameters;
    }
}
