// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (minified name).
package kotlin.d0.d;

public final class j_2 {
    private j_2() {
    }
}
