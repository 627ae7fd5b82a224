// Stand-in for io.reactivex.functions.Consumer (minified name): accept(T) hands on to a(T).
package h.a.m;

import io.reactivex.functions.Consumer;

public interface d_2<T> extends Consumer<T> {
    /** accept(T). */
    void a(T t);

    /**
     * Unlike Consumer.accept, a(T) declares no checked exception.
     */
    @Override
    default void accept(T t) {
        a(t);
    }
}
