package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DataResponseMapper implements ResponseFieldMapper<RelatedVideosByIdQuery.Data> {
	@Override
	public RelatedVideosByIdQuery.Data map(ResponseReader responseReader) {
		// Parses a whole response, starting from the top-level data object.
		return RelatedVideosByIdQuery.Data.Companion.read(responseReader);
	}
}
