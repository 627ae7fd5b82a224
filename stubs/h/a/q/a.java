// Stand-in for io.reactivex.subjects.BehaviorSubject (minified name; the real class is final, so this holds it).
package h.a.q;

import io.reactivex.subjects.BehaviorSubject;

public final class a<T> {
    private final BehaviorSubject<T> subject;

    private a(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** BehaviorSubject.create(). */
    public static <T> a<T> x() {
        return new a<>(BehaviorSubject.<T>create());
    }

    /** onNext(T). */
    public void c(T value) {
        subject.onNext(value);
    }

    /** distinctUntilChanged(). */
    public h.a.d_2<T> g() {
        return new h.a.d_2<>(subject.distinctUntilChanged());
    }

    /** The real subject. */
    public BehaviorSubject<T> real() {
        return subject;
    }
}
