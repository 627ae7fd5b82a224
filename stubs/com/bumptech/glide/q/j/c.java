// Stand-in for com.bumptech.glide.request.target.CustomTarget (minified name).
package com.bumptech.glide.q.j;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.q.k.b;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c<Z> extends CustomTarget<Z> {
    public c() {
        super();
    }

    /** onResourceReady(Z, Transition). */
    public abstract void b(Z resource, b<? super Z> transition);

    /** onLoadFailed(Drawable). */
    public void d(Drawable errorDrawable) {
    }

    /** onLoadCleared(Drawable). */
    public abstract void g(Drawable placeholder);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        b<Z> wrapped = transition == null ? null : transition::transition;
        b(resource, wrapped);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        d(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        g(placeholder);
    }
}
