/*
 * Turns a response reader into typed query data by handing it to the matching query's companion
 * read, parse or map method, so each query's own Data class holds the parsing rules. The outer
 * mapper serves RelatedVideosByIdQuery.responseFieldMapper. The two nested mappers reject a null
 * reader first.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

public final class DataResponseMapper implements ResponseFieldMapper<RelatedVideosByIdQuery.Data> {
	@Override
	public RelatedVideosByIdQuery.Data map(ResponseReader responseReader) {
		return RelatedVideosByIdQuery.Data.Companion.read(responseReader);
	}

	public static final class FeaturedChannel implements f.a.a.i.v.m_2 {
		@Override
		public Object a(f.a.a.i.v.o responseReader) {
			// A null reader fails here at once, before any parsing starts.
			Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
			return FeaturedChannelQuery.Data.Companion.parse(responseReader);
		}
	}

	public static final class TrendingVideos implements ResponseFieldMapper<TrendingVideosQuery.Data> {
		@Override
		public TrendingVideosQuery.Data map(ResponseReader responseReader) {
			Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
			return TrendingVideosQuery.Data.Companion.map(responseReader);
		}
	}
}
