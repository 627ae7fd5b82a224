// Stand-in for com.apollographql.apollo.api.Input (minified name): a value and whether it is defined.
package f.a.a.i;

public final class j_2<V> {
    /** Input.Companion */
    public static final Companion c = new Companion();
    /** value */
    public final V a;
    /** defined */
    public final boolean b;

    private j_2(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    public static final class Companion {
        /** absent() */
        public <V> j_2<V> a() {
            return new j_2<>(null, false);
        }

        /** fromNullable(value): defined, even when null. */
        public <V> j_2<V> b(V value) {
            return new j_2<>(value, true);
        }

        /** optional(value): defined only when not null. */
        public <V> j_2<V> c(V value) {
            return value == null ? a() : b(value);
        }
    }
}
