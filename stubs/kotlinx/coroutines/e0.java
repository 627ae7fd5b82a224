// Stand-in for kotlinx.coroutines.CoroutineScope (minified name).
package kotlinx.coroutines;

public interface e0 extends CoroutineScope {
}
