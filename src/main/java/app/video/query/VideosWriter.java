/*
 * Writes the videos list for Featured.marshaller by handing each Video's marshaller to the list
 * item writer, in list order.
 */
package app.video.query;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class VideosWriter extends Lambda implements Function2 {
    public static final VideosWriter INSTANCE = new VideosWriter();

    VideosWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        invoke((List<FeaturedVideosQuery.Video>) list, (f.a.a.i.v.p.b) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List<FeaturedVideosQuery.Video> list, f.a.a.i.v.p.b listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items, and a null element is passed on as a null marshaller rather
        // than skipped, so the item count still matches the list.
        if (list != null) {
            for (FeaturedVideosQuery.Video video : list) {
                listItemWriter.b(video != null ? video.marshaller() : null);
            }
        }
    }
}
