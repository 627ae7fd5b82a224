// Stand-in for okhttp3.Interceptor (minified name): OkHttp calls intercept(Chain), which hands on to intercept(y.a).
package k;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface y extends Interceptor {
    /**
     * Unlike Interceptor.intercept, this declares no IOException, so an IOException from
     * a(Request) must be caught here.
     */
    f0 intercept(a chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new a(chain)).real();
    }

    /** Stand-in for okhttp3.Interceptor.Chain (minified name): holds the real chain. */
    final class a {
        private final Interceptor.Chain chain;

        public a(Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** Chain.request(). */
        public Request c() {
            return chain.request();
        }

        /** Chain.proceed(Request). */
        public f0 a(Request request) throws IOException {
            return new f0(chain.proceed(request));
        }

        /** The real chain. */
        public Interceptor.Chain real() {
            return chain;
        }
    }
}
