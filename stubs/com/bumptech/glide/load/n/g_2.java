// Stand-in for com.bumptech.glide.load.model.GlideUrl (minified name).
package com.bumptech.glide.load.n;

import com.bumptech.glide.load.model.GlideUrl;

public class g_2 extends GlideUrl {
    public g_2(String url) {
        super(url);
    }
}
