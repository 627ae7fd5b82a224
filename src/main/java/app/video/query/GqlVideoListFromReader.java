package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlVideoList;

/**
 * Single shared, stateless adapter that passes the reader on to the GqlVideoList fragment's own
 * unmarshal.
 */
final class GqlVideoListFromReader extends Lambda<GqlVideoList> implements Function1<f.a.a.i.v.o, GqlVideoList> {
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
