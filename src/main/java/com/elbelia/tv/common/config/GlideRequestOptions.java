package com.elbelia.tv.common.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Every override here only casts the superclass result. The cast throws ClassCastException if
     * super returns an object that is not a GlideRequestOptions.
     */
    @NonNull
    @Override
    public GlideRequestOptions j(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @NonNull
    @Override
    public GlideRequestOptions P() {
        // Unlike the others, the superclass result is dropped and this instance is returned.
        super.P();
        return this;
    }

    @NonNull
    @Override
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @NonNull
    @Override
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @NonNull
    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @NonNull
    @Override
    public GlideRequestOptions V(int value) {
        return (GlideRequestOptions) super.V(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions W(int first, int second) {
        return (GlideRequestOptions) super.W(first, second);
    }

    @NonNull
    @Override
    public GlideRequestOptions X(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.X(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions Y(@NonNull Priority priority) {
        return (GlideRequestOptions) super.Y(priority);
    }

    /**
     * The type parameter ties value to the option's type, so a mismatched pair fails to compile.
     */
    @NonNull
    @Override
    public <Y> GlideRequestOptions d0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.d0(option, value);
    }

    @NonNull
    @Override
    public GlideRequestOptions e0(@NonNull com.bumptech.glide.load.f_2 value) {
        return (GlideRequestOptions) super.e0(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions f0(float value) {
        return (GlideRequestOptions) super.f0(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions g0(boolean flag) {
        return (GlideRequestOptions) super.g0(flag);
    }

    @NonNull
    @Override
    public GlideRequestOptions h0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.h0(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions l0(boolean flag) {
        return (GlideRequestOptions) super.l0(flag);
    }

    /**
     * GlideRequestManager.u passes options of any other class through this method on a fresh
     * instance.
     */
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @NonNull
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @NonNull
    @Override
    public GlideRequestOptions clone() {
        // Narrowed so copies keep chaining GlideRequestOptions calls without a cast at the caller.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions e(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @NonNull
    @Override
    public GlideRequestOptions f(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions g(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

}
