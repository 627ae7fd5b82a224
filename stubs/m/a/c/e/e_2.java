// Stand-in for org.koin.core.definition.Options (minified name): holds the real Options.
package m.a.c.e;

import org.koin.core.definition.Options;

public final class e_2 {
    public final Options real;

    public e_2(Options real) {
        this.real = real;
    }

    public Options getReal() {
        return real;
    }
}
