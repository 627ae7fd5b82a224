package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlLiveList;

/**
 * Stateless adapter that hands the reader to GqlLiveList.Companion.read. One shared INSTANCE
 * serves every Fragments.parse call.
 */
final class GqlLiveListReader extends Lambda<GqlLiveList> implements Function1<f.a.a.i.v.o, GqlLiveList> {
    public static final GqlLiveListReader INSTANCE;

    static {
        INSTANCE = new GqlLiveListReader();
    }

    GqlLiveListReader() {
        super(1);
    }

    @Override
    public final GqlLiveList invoke(final f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlLiveList.Companion.read(reader);
    }
}
