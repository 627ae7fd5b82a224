// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (minified name).
package kotlin.d0.d;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class o extends FunctionReferenceImpl {
    public o(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
