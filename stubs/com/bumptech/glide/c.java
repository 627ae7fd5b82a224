// Stand-in for com.bumptech.glide.Glide (minified name): holds the real Glide that Glide hands over.
package com.bumptech.glide;

public final class c {
    private final Glide glide;

    public c(Glide glide) {
        this.glide = glide;
    }

    /** The real Glide. */
    public Glide real() {
        return glide;
    }
}
