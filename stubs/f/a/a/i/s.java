// Stand-in for com.apollographql.apollo.api.ScalarTypeAdapters (minified name; the real class is final, so this holds it).
package f.a.a.i;

import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class s {
    public final ScalarTypeAdapters real;

    public s(ScalarTypeAdapters real) {
        this.real = real;
    }
}
