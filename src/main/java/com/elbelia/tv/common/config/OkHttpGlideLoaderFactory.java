/*
 * Glide loader factory that fetches URL images through an OkHttp call factory. The no-argument
 * constructor uses one client shared process-wide. That client is built on first use with a
 * RedirectInterceptor, unless setSharedClient supplied one earlier. The other constructors take a
 * given client, and each build returns a new OkHttpUrlLoader over it.
 */
package com.elbelia.tv.common.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.elbelia.tv.common.customcomponent.RedirectInterceptor;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * <pre>
 * Glide {@link ModelLoaderFactory} for use OkHttp clients for Glide image loaders.
 * </pre>
 *
 * @see OkHttpUrlLoader
 */
public final class OkHttpGlideLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    public static final ClientHolder Companion = new ClientHolder(null);
    @Nullable
    private volatile static Call.Factory sharedClient;

    @Nullable
    public static Call.Factory getSharedClient() {
        return sharedClient;
    }

    public static void setSharedClient(@Nullable Call.Factory factory) {
        sharedClient = factory;
    }

    @Nullable
    private final Call.Factory client;

    public OkHttpGlideLoaderFactory() {
        // Mask 1 tells the constructor below to ignore the null client and take the shared one.
        this(null, 1, null);
    }

    public OkHttpGlideLoaderFactory(@Nullable Call.Factory client) {
        this.client = client;
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // A fresh loader per call, all sharing this factory's client.
        return new OkHttpUrlLoader(client);
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }

    public OkHttpGlideLoaderFactory(
        Call.Factory client,
        int mask,
        DefaultConstructorMarker constructorMarker) {

        // Only bit 1 of the mask is tested; when it is set, the passed client is discarded.
        this((mask & 1) != 0 ? Companion.createClient() : client);
    }

    public static final class ClientHolder {

        private ClientHolder() {
        }

        public ClientHolder(DefaultConstructorMarker marker) {
            this();
        }

        // Lazily builds the shared client once, guarded by double-checked locking.
        @NonNull
        private Call.Factory createClient() {
            // The unsynchronized first check skips the lock once a client exists; the second
            // check, under the lock, stops two threads from each building one.
            if (getSharedClient() == null) {
                synchronized (OkHttpGlideLoaderFactory.class) {
                    if (getSharedClient() == null) {
                        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Every shared client built here carries a RedirectInterceptor.
                        builder.addInterceptor(new RedirectInterceptor());

                        setSharedClient(builder.build());
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }

            return (Call.Factory) getSharedClient();
        }
    }

}
