// Stand-in for kotlin.Unit (minified name).
package kotlin;

public final class w {
    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;

    private w() {
    }
}
