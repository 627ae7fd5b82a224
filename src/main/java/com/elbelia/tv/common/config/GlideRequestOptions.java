/*
 * Glide request options whose overrides narrow each chainable method's return type to this class,
 * delegating to RequestOptions and casting the result back. Because the class is final, every
 * successful cast yields exactly this class.
 */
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

    @NonNull
    @Override
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        // Drawable shown when the load fails; error(int) takes a resource id instead.
        return (GlideRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // Returns this object itself after locking; in Glide, locked options reject later changes
        // unless autoClone was called.
        super.lock();
        return this;
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // Optional variants skip resource types Glide cannot transform rather than failing.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int value) {
        // One value for both sides: override(64) equals override(64, 64).
        return (GlideRequestOptions) super.override(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int first, int second) {
        return (GlideRequestOptions) super.override(first, second);
    }

    @NonNull
    @Override
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option under its key; the same option set twice keeps the later value.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key value) {
        // Becomes part of the cache key, so a new key forces a fresh load.
        return (GlideRequestOptions) super.signature(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions sizeMultiplier(float value) {
        // Fraction of the target size: 0.25 on a 200 by 200 target requests 50 by 50.
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        // true skips the memory cache for requests using these options.
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @NonNull
    @Override
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * GlideRequestManager.setRequestOptions passes options of any other class through this method on a fresh
     * instance.
     */
    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // Once this is called, changes to locked options go to a copy instead of throwing.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public GlideRequestOptions centerCrop() {
        // Fills the target and crops the overflow, the counterpart of fitCenter.
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequestOptions clone() {
        // Copies the options, so a shared set can be changed per request.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses what Glide writes to and reads from its disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

}
