package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import app.video.query.FeaturedChannelQuery.Channel;
import java.util.List;

/** Writes each channel of the list through the list item writer. */
final class ChannelsListWriter extends kotlin.d0.d.t implements kotlin.d0.c.p {
    public static final ChannelsListWriter INSTANCE = new ChannelsListWriter();

    ChannelsListWriter() {
        super(2);
    }

    /**
     * A null list writes nothing. A null entry is passed on as a null marshaller, so list
     * positions stay the same.
     */
    public final void write(List<Channel> list, f.a.a.i.v.p.b listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (list != null) {
            for (Channel channel : list) {
                listItemWriter.b(channel != null ? channel.marshaller() : null);
            }
        }
    }

    /**
     * Untyped entry point that casts both arguments and delegates to write.
     */
    @Override
    public Object invoke(Object list, Object listItemWriter) {
        write((List) list, (f.a.a.i.v.p.b) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }
}
