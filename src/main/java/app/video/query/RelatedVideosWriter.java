/*
 * Writes the relatedVideos list for Video's marshaller: writeList hands it the list and an item
 * writer, and each RelatedVideo writes itself as one object item through its own marshaller.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Writes each related video of the list as an object item
final class RelatedVideosWriter extends Lambda implements Function2 {
  public static final RelatedVideosWriter INSTANCE = new RelatedVideosWriter();

  public final void invoke(List<RelatedVideosByIdQuery.RelatedVideo> list, ResponseWriter.ListItemWriter listItemWriter) {
    // A null list writes no items; a null element is written as a null object, so item positions
    // are kept.
    if (list != null) {
      for (RelatedVideosByIdQuery.RelatedVideo it : list) {
        listItemWriter.writeObject(it != null ? it.marshaller() : null);
      }
    }
  }

  @Override
  public Object invoke(Object list, Object listItemWriter) {
    // Generic Function2 entry point that casts both arguments, calls the typed overload and
    // returns Unit.
    invoke((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
    return Unit.INSTANCE;
  }

  RelatedVideosWriter() {
    super(2);
  }
}
