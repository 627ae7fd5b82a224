/*
 * Singleton callback that maps one response object to a TrendingVideo by delegating to
 * TrendingVideo.Companion.map. TrendingVideoListReader passes it to readObject for each list item.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrendingVideoReader extends Lambda<TrendingVideosQuery.TrendingVideo> implements Function1<ResponseReader, TrendingVideosQuery.TrendingVideo> {
    public static final TrendingVideoReader INSTANCE = new TrendingVideoReader();

    @Override
    public final TrendingVideosQuery.TrendingVideo invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return TrendingVideosQuery.TrendingVideo.Companion.map(reader);
    }

    TrendingVideoReader() {
        super(1);
    }
}
