// Stand-in for org.koin.core.definition.Kind (minified name).
package m.a.c.e;

import org.koin.core.definition.Kind;

public enum d_2 {
    Single(Kind.Single),
    Factory(Kind.Factory);

    public final Kind real;

    d_2(Kind real) {
        this.real = real;
    }

    public Kind getReal() {
        return real;
    }
}
