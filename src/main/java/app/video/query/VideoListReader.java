/*
 * Wraps GqlVideoList.Companion.read as a one-argument function, which Fragments.read passes to
 * reader.b to read the video list fragment.
 */
package app.video.query;

import com.elbelia.tv.fragment.GqlVideoList;
import f.a.a.i.v.o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoListReader extends Lambda<GqlVideoList> implements Function1<o, GqlVideoList> {
    public static final VideoListReader INSTANCE = new VideoListReader();

    VideoListReader() {
        super(1);
    }

    @Override
    public final GqlVideoList invoke(o reader) {
        // A null reader throws here, before any reading starts.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlVideoList.Companion.read(reader);
    }
}
