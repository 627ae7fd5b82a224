/*
 * Singleton callback that Data's marshaller passes to writeList; it writes each TrendingVideo as
 * an object through that video's own marshaller.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrendingVideoListWriter extends Lambda implements Function2 {
    public static final TrendingVideoListWriter INSTANCE = new TrendingVideoListWriter();

    public final void writeItems(List<TrendingVideosQuery.TrendingVideo> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items. A null entry is written as a null object, so list positions
        // stay aligned with the source list.
        if (list != null) {
            for (TrendingVideosQuery.TrendingVideo trendingVideo : list) {
                listItemWriter.writeObject(trendingVideo != null ? trendingVideo.marshaller() : null);
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        writeItems((List) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.INSTANCE;
    }

    TrendingVideoListWriter() {
        super(2);
    }
}
