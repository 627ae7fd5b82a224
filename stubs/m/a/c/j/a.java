// Stand-in for org.koin.core.qualifier.Qualifier (minified name): holds the real Qualifier.
package m.a.c.j;

import org.koin.core.qualifier.Qualifier;

public final class a {
    public final Qualifier real;

    public a(Qualifier real) {
        this.real = real;
    }

    public Qualifier getReal() {
        return real;
    }

    public static a of(Qualifier real) {
        return real == null ? null : new a(real);
    }

    public static Qualifier unwrap(a qualifier) {
        return qualifier == null ? null : qualifier.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && real.equals(((a) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
