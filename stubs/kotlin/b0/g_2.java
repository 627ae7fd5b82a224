// Stand-in for kotlin.coroutines.CoroutineContext (minified name).
package kotlin.b0;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext {
}
