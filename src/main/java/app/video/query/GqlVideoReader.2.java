package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.elbelia.tv.fragment.GqlVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the GqlVideo fragment fields from the current object; the fragments mapper passes it to
 * readFragment.
 */
final class GqlVideoReader extends Lambda implements Function1<ResponseReader, GqlVideo> {
    public static final GqlVideoReader INSTANCE = new GqlVideoReader();

    @Override
    public final GqlVideo invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlVideo.Companion.map(reader);
    }

    GqlVideoReader() {
        super(1);
    }
}
