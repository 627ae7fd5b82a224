// Stand-in for com.bumptech.glide.RequestBuilder (minified name).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

public class i_2<TranscodeType> extends RequestBuilder<TranscodeType> {
    protected i_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** RequestBuilder.load(String); load returns this builder or a clone of it, both an i_2. */
    @SuppressWarnings("unchecked")
    public i_2<TranscodeType> B0(String string) {
        return (i_2<TranscodeType>) load(string);
    }

    /** RequestBuilder.apply(BaseRequestOptions). */
    @SuppressWarnings("unchecked")
    public i_2<TranscodeType> a(BaseRequestOptions<?> requestOptions) {
        return (i_2<TranscodeType>) apply(requestOptions);
    }

    /** RequestBuilder.into(Target). */
    public <Y extends Target<TranscodeType>> Y u0(Y target) {
        return into(target);
    }
}
