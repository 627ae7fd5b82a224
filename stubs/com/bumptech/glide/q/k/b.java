// Stand-in for com.bumptech.glide.request.transition.Transition (minified name).
package com.bumptech.glide.q.k;

import com.bumptech.glide.request.transition.Transition;

public interface b<R> extends Transition<R> {
}
