// Stand-in for com.bumptech.glide.GlideBuilder (minified name; the real class is final, so this holds it).
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;

public final class d_2 {
    private final GlideBuilder builder;

    public d_2(GlideBuilder builder) {
        this.builder = builder;
    }

    /** GlideBuilder.setDiskCache(DiskCache.Factory). */
    public d_2 b(DiskCache.Factory diskCacheFactory) {
        builder.setDiskCache(diskCacheFactory);
        return this;
    }

    /** The real GlideBuilder. */
    public GlideBuilder real() {
        return builder;
    }
}
