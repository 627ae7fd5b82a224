/*
 * Singleton callback that Data.DataMapper hands to readList. For each list item it reads a nested
 * object and builds a TrendingVideo through TrendingVideoReader, which maps that object's fields.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrendingVideoListReader extends Lambda<TrendingVideosQuery.TrendingVideo> implements Function1<ResponseReader.ListItemReader, TrendingVideosQuery.TrendingVideo> {
    public static final TrendingVideoListReader INSTANCE = new TrendingVideoListReader();

    @Override
    public final TrendingVideosQuery.TrendingVideo invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return (TrendingVideosQuery.TrendingVideo) reader.readObject(TrendingVideoReader.INSTANCE);
    }

    TrendingVideoListReader() {
        super(1);
    }
}
