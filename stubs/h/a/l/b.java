// Stand-in for io.reactivex.disposables.Disposable (minified name).
package h.a.l;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
    /** The given Disposable as a b. */
    static b from(final Disposable disposable) {
        if (disposable instanceof b) {
            return (b) disposable;
        }
        return new b() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
