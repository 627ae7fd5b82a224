/*
 * Adapts Video.Companion.read to Function1 so Data.Companion.read can pass the shared INSTANCE to
 * readObject, which calls it with a reader for the video object.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoReadFunction extends Lambda<RelatedVideosByIdQuery.Video> implements Function1<ResponseReader, RelatedVideosByIdQuery.Video> {
  public static final VideoReadFunction INSTANCE = new VideoReadFunction();

  @Override
  public final RelatedVideosByIdQuery.Video invoke(ResponseReader reader) {
    return RelatedVideosByIdQuery.Video.Companion.read(reader);
  }

  VideoReadFunction() {
    super(1);
  }
}
