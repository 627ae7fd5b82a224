// Stand-in for com.bumptech.glide.request.RequestOptions (minified name).
package com.bumptech.glide.q;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
    public f_2() {
        super();
    }
}
