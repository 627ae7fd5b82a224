// Stand-in for kotlin.collections.ArraysKt (minified name).
package kotlin.z;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    private g_2() {
    }

    /** filterNotNull(T[]) */
    public static <E> List<E> t(E[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
