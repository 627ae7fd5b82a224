// Stand-in for kotlin.jvm.functions.Function2 (minified name).
package kotlin.d0.c;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
}
