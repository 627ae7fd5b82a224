// Stand-in for com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory (minified name; the real class is final, so this holds it).
package com.bumptech.glide.load.engine.a0;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public final class f_2 implements DiskCache.Factory {
    private final InternalCacheDiskCacheFactory factory;

    /** InternalCacheDiskCacheFactory(Context, long diskCacheSize); the caller passes an Int. */
    public f_2(Context context, int diskCacheSize) {
        this.factory = new InternalCacheDiskCacheFactory(context, (long) diskCacheSize);
    }

    @Override
    public DiskCache build() {
        return factory.build();
    }
}
