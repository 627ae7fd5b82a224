// Stand-in for com.bumptech.glide.module.AppGlideModule (minified name).
package com.bumptech.glide.o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a extends AppGlideModule {
    /** registerComponents(Context, Glide, Registry). */
    public void a(Context context, c glide, Registry registry) {
    }

    /** applyOptions(Context, GlideBuilder). */
    public void b(Context context, d_2 builder) {
    }

    /** isManifestParsingEnabled(). */
    public boolean c() {
        return true;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        a(context, new c(glide), registry);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        b(context, new d_2(builder));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return c();
    }
}
