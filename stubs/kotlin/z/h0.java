// Stand-in for kotlin.collections.MapsKt (minified name).
package kotlin.z;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class h0 {
    private h0() {
    }

    /** mapOf(Pair) */
    public static <K, V> Map<K, V> e(kotlin.o<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair.real);
    }

    /** mapOf(Pair...) */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> k(kotlin.o<? extends K, ? extends V>... pairs) {
        Pair<? extends K, ? extends V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].real;
        }
        return MapsKt.mapOf(real);
    }

    /** mapOf(Pair...) with the real pairs */
    @SafeVarargs
    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
