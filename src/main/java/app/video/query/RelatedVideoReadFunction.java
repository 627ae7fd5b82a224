/*
 * Adapts RelatedVideo.Companion.read to Function1 so readObject can call it for each list item.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RelatedVideoReadFunction extends Lambda<RelatedVideosByIdQuery.RelatedVideo> implements Function1<ResponseReader, RelatedVideosByIdQuery.RelatedVideo> {
  public static final RelatedVideoReadFunction INSTANCE = new RelatedVideoReadFunction();

  @Override
  public final RelatedVideosByIdQuery.RelatedVideo invoke(ResponseReader reader) {
    return RelatedVideosByIdQuery.RelatedVideo.Companion.read(reader);
  }

  RelatedVideoReadFunction() {
    // The arity of 1 given to the Lambda base matches the single reader argument of invoke.
    super(1);
  }
}
