// Stand-in for androidx.lifecycle.Observer (minified name).
package androidx.lifecycle;

public interface r<T> extends Observer<T> {
}
