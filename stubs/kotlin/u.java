// Stand-in for kotlin.TuplesKt (minified name).
package kotlin;

public final class u {
    private u() {
    }

    /** to(A, B): the real Pair, held in its stand-in o. */
    public static <A, B> o<A, B> a(A first, B second) {
        return new o<A, B>(TuplesKt.to(first, second));
    }
}
