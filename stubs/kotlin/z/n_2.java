// Stand-in for kotlin.collections.CollectionsKt (minified name).
package kotlin.z;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class n_2 {
    private n_2() {
    }

    /** listOf(T) */
    public static <E> List<E> b(E element) {
        return CollectionsKt.listOf(element);
    }

    /** emptyList() */
    public static <E> List<E> g() {
        return CollectionsKt.emptyList();
    }

    /** collectionSizeOrDefault(Iterable, int) */
    public static <E> int r(Iterable<? extends E> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** filterNotNull(Iterable) */
    public static <E> List<E> O(Iterable<? extends E> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** lastOrNull(List) */
    public static <E> E T(List<? extends E> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toMutableList(Collection) */
    public static <E> List<E> E0(Collection<? extends E> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** plus(Iterable, Iterable) */
    public static <E> List<E> k0(Iterable<? extends E> first, Iterable<? extends E> second) {
        return CollectionsKt.plus(first, second);
    }

    /** plus(Collection, Iterable) */
    public static <E> List<E> m0(Collection<? extends E> first, Iterable<? extends E> second) {
        return CollectionsKt.plus(first, second);
    }

    /** random(Collection, Random) */
    public static <E> E o0(Collection<? extends E> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** joinToString$default: bit i of mask set means argument i takes its default. */
    public static <E> String b0(Iterable<? extends E> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super E, ? extends CharSequence> transform, int mask, Object marker) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }
}
