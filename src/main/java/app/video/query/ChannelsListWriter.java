/*
 * Writes the channel list element by element for Featured's marshaller. The typed write walks the
 * list in order and gives listItemWriter.b each channel's marshaller, or null for a null element.
 * invoke adapts the untyped Function2 call to write.
 */
package app.video.query;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.FeaturedChannelQuery.Channel;
import java.util.List;

/** Writes each channel of the list through the list item writer. */
final class ChannelsListWriter extends Lambda implements Function2 {
    public static final ChannelsListWriter INSTANCE = new ChannelsListWriter();

    ChannelsListWriter() {
        super(2);
    }

    public final void write(List<Channel> list, f.a.a.i.v.p.b listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items. A null element still makes one b call with null, so b is
        // called exactly once per list element.
        if (list != null) {
            for (Channel channel : list) {
                listItemWriter.b(channel != null ? channel.marshaller() : null);
            }
        }
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        write((List) list, (f.a.a.i.v.p.b) listItemWriter);
        // Unit is returned because Function2 must produce an object result.
        return kotlin.Unit.INSTANCE;
    }
}
