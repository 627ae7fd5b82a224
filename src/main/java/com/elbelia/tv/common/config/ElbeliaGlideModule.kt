/*
 * Configures Glide through three overrides. b gives the builder an f_2 made from the context and
 * DEFAULT_DISK_CACHE_SIZE, a swaps the GlideUrl loader, and c returns false.
 */
package com.elbelia.tv.common.config

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.a0.f_2
import com.bumptech.glide.load.n.g_2
import java.io.InputStream

class ElbeliaGlideModule : com.bumptech.glide.o.a() {

    companion object {
        /**
         * 50 * 1024 * 1024 evaluates to 52,428,800.
         */
        const val DEFAULT_DISK_CACHE_SIZE = 50 * 1024 * 1024
    }

    override fun b(context: Context, builder: com.bumptech.glide.d_2) {
        builder.b(
            f_2(
                context,
                DEFAULT_DISK_CACHE_SIZE
            )
        )
    }

    override fun a(context: Context, glide: com.bumptech.glide.c, registry: Registry) {
        // replace drops every loader Glide already holds for the GlideUrl to InputStream pair, so
        // those loads go through OkHttpGlideLoaderFactory alone.
        registry.replace(
            com.bumptech.glide.load.model.GlideUrl::class.java,
            InputStream::class.java,
            OkHttpGlideLoaderFactory()
        )
    }

    override fun c(): Boolean {
        return false
    }
}
