/*
 * Reader that Fragments.parse passes to reader.b. It checks that the reader is non-null and
 * returns GqlChannel.Companion.read, so the fragment's own fields are parsed by GqlChannel and not
 * here.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlChannel;

/** Reads the GqlChannel fragment of a channel. */
final class FragmentsGqlChannelReader extends Lambda<GqlChannel> implements Function1<f.a.a.i.v.o, GqlChannel> {
    public static final FragmentsGqlChannelReader INSTANCE = new FragmentsGqlChannelReader();

    FragmentsGqlChannelReader() {
        super(1);
    }

    @Override
    public final GqlChannel invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlChannel.Companion.read(reader);
    }
}
