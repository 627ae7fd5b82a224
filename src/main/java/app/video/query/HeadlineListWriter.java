/*
 * Writes a Headline list for Featured's marshaller, handing each element's marshaller to the list
 * item writer in order. invoke casts the untyped Function2 arguments, delegates to write and
 * returns Unit.
 */
package app.video.query;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.video.query.HeadlineVideosQuery.Headline;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class HeadlineListWriter extends Lambda implements Function2 {
    public static final HeadlineListWriter INSTANCE = new HeadlineListWriter();

    HeadlineListWriter() {
        super(2);
    }

    public final void write(List<Headline> list, f.a.a.i.v.p.b listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes nothing, while a null element passes null to the item writer instead
        // of being skipped.
        if (list != null) {
            for (Headline it : list) {
                listItemWriter.b(it != null ? it.marshaller() : null);
            }
        }
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        write((List) list, (f.a.a.i.v.p.b) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }
}
