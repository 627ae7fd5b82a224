package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point that parses a complete OriginalsQuery response into Data.
 */
public final class ResponseMapper implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    // Starts mapping at the root, where featured is required.
    return OriginalsQuery.Data.Companion.map(responseReader);
  }
}
