package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlVideoList;

/**
 * Single shared, stateless adapter that passes the reader on to the GqlVideoList fragment's own
 * unmarshal.
 */
final class GqlVideoListFromReader extends kotlin.d0.d.t<GqlVideoList> implements kotlin.d0.c.l_2<f.a.a.i.v.o, GqlVideoList> {
    public static final GqlVideoListFromReader INSTANCE = new GqlVideoListFromReader();

    GqlVideoListFromReader() {
        super(1);
    }

    @Override
    public final GqlVideoList invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlVideoList.Companion.unmarshal(reader);
    }
}
