/*
 * Per-item reader that Featured.parse passes for the channels list. For each item it calls
 * reader.b with FeaturedChannelReader, which builds the Channel through Channel.Companion.parse.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.FeaturedChannelQuery.Channel;

/** Reads one item of the channels list as an object. */
final class ChannelsListReader extends Lambda<Channel> implements Function1<f.a.a.i.v.o.b, Channel> {
    public static final ChannelsListReader INSTANCE = new ChannelsListReader();

    /**
     * Arity 1 matches the single reader argument that invoke takes.
     */
    ChannelsListReader() {
        super(1);
    }

    @Override
    public final Channel invoke(f.a.a.i.v.o.b reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.b(FeaturedChannelReader.INSTANCE);
    }
}
