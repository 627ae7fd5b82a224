/*
 * Adds a User-Agent header and a device-id header to every outgoing OkHttp request. The device id
 * is a random UUID kept in the given SharedPreferences under "uuid". It is read or created once in
 * the constructor, so all requests through one instance share the same value.
 */
package com.elbelia.tv.common.customcomponent;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.device.util.DeviceUtil;

import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceIdInterceptor implements Interceptor {

    public static final DeviceIdInterceptor.Companion Companion = new DeviceIdInterceptor.Companion((DefaultConstructorMarker) null);

    private final SharedPreferences preferences;
    private final String deviceId;

    private static String loadOrCreateDeviceId(Context context, SharedPreferences preferences)   {


        // The first run finds no "uuid" entry, so it creates a random UUID and stores it with
        // apply(), which writes in the background. The new id is returned at once rather than read
        // back.
        String id = preferences.getString("uuid", null);
        if(id == null){
            String newId = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", newId).apply();

            return newId;
        }

        return id;

    }

    public DeviceIdInterceptor(Context context, SharedPreferences sharedPreferences  ) {
        this.preferences = sharedPreferences;

        // The id is fixed when the interceptor is built, so intercept does no preference access
        // per request.
        this.deviceId = loadOrCreateDeviceId(context, preferences);

    }



    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The agent value depends only on whether this is a TV build.
        String userAgent = DeviceUtil.INSTANCE.isTvBuild() ? "AcmeTVAndroidTV" : "AcmeTVAndroid";


        Request.Builder requestBuilder = request.newBuilder();
        // addHeader appends rather than replaces, so a header already set on the request stays
        // alongside this one.
        requestBuilder.addHeader("User-Agent", userAgent);
        requestBuilder.addHeader("device-id", this.deviceId);


        return chain.proceed(requestBuilder.build());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
