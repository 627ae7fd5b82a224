// Stand-in for io.reactivex.Observable (minified name): an Observable that hands each subscriber on to the real one.
package h.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class d_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public d_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(Consumer onNext, Consumer onError). */
    public final h.a.l.b r(h.a.m.d_2<? super T> onNext, h.a.m.d_2<? super Throwable> onError) {
        return h.a.l.b.from(subscribe(onNext, onError));
    }
}
