package com.elbelia.tv.common.customcomponent;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RedirectInterceptor implements Interceptor {

    public static final RedirectInterceptor.Companion Companion = new RedirectInterceptor.Companion((DefaultConstructorMarker) null);



    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Response response = chain.proceed(builder.build());
        // When response.isRedirect() holds, the first response is closed before the second proceed. Only
        // one extra request is ever made, and without a Location header the same request is sent
        // again.
        if (response.isRedirect()) {
            response.close();

            String locationHeader = response.header("Location", null);
            HttpUrl location = locationHeader != null ? chain.request().url().resolve(locationHeader) : null;
            if (location != null) {
                builder.url(location);
            }
            response = chain.proceed(builder.build());
        }
        return response;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
