/*
 * Links list parsing to object parsing: Video.Companion.read passes this to readList, and for each
 * item it opens a nested object reader and hands it to RelatedVideoReadFunction, which builds the
 * RelatedVideo.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reads each item of the relatedVideos list as an object
final class RelatedVideoListReadFunction extends Lambda<RelatedVideosByIdQuery.RelatedVideo> implements Function1<ResponseReader.ListItemReader, RelatedVideosByIdQuery.RelatedVideo> {
  public static final RelatedVideoListReadFunction INSTANCE = new RelatedVideoListReadFunction();

  @Override
  public final RelatedVideosByIdQuery.RelatedVideo invoke(ResponseReader.ListItemReader reader) {
    return reader.readObject(RelatedVideoReadFunction.INSTANCE);
  }

  RelatedVideoListReadFunction() {
    super(1);
  }
}
