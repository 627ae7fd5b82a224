// Stand-in for kotlin.jvm.functions.Function1 (minified name).
package kotlin.d0.c;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
