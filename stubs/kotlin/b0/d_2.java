// Stand-in for kotlin.coroutines.Continuation (minified name).
package kotlin.b0;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
