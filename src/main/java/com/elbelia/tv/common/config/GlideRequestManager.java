package com.elbelia.tv.common.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
        @NonNull Glide glide,
        @NonNull Lifecycle lifecycle,
        RequestManagerTreeNode treeNode,
        @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        // asDrawable, load and asBitmap cast the superclass result, which fails unless that result is a
        // GlideRequestBuilder.
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String value) {
        return (GlideRequestBuilder<Drawable>) super.load(value);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Only GlideRequestOptions reach super.setRequestOptions. Options of any other class go through apply(options)
        // on a fresh GlideRequestOptions.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Built directly rather than by super, passing fields glide and context and this manager.
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }
}
