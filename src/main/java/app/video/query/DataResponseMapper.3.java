package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point for parsing a whole response into Data; it only delegates to the Data mapper.
 */
public final class DataResponseMapper implements ResponseFieldMapper<TrendingVideosQuery.Data> {
    @Override
    public TrendingVideosQuery.Data map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return TrendingVideosQuery.Data.Companion.map(responseReader);
    }
}
