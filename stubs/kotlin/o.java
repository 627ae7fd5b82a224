// Stand-in for kotlin.Pair (minified name): holds the real Pair.
package kotlin;

public final class o<A, B> {
    /**
     * No equals or hashCode, so o objects holding equal Pairs differ, unlike Pair.
     */
    public final Pair<A, B> real;

    public o(Pair<A, B> real) {
        this.real = real;
    }

    public Pair<A, B> getReal() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
