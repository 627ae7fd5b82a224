package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.elbelia.tv.fragment.GqlVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless reader that parses the GqlVideo fragment from the reader it is given, through
 * GqlVideo.Companion.read. It takes any ResponseReader, so the fragments mappers pass it both to
 * reader.b and to readFragment.
 */
final class GqlVideoReader extends Lambda<GqlVideo> implements Function1<ResponseReader, GqlVideo> {
    public static final GqlVideoReader INSTANCE = new GqlVideoReader();

    GqlVideoReader() {
        super(1);
    }

    @Override
    public final GqlVideo invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlVideo.Companion.read(reader);
    }
}
