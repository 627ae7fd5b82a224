// Stand-in for kotlin.jvm.internal.Lambda (minified name).
package kotlin.d0.d;

import kotlin.jvm.internal.Lambda;

public abstract class t<R> extends Lambda<R> {
    public t(int arity) {
        super(arity);
    }
}
