/*
 * Builds one Channel for ChannelsListReader. Given a reader for a list item's object, it checks
 * that the reader is non-null and returns Channel.Companion.parse, which reads __typename and then
 * the GqlChannel fragment.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.FeaturedChannelQuery.Channel;

/** Reads a single channel object. */
final class FeaturedChannelReader extends Lambda<Channel> implements Function1<f.a.a.i.v.o, Channel> {
    public static final FeaturedChannelReader INSTANCE = new FeaturedChannelReader();

    FeaturedChannelReader() {
        super(1);
    }

    @Override
    public final Channel invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Channel.Companion.parse(reader);
    }
}
