package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.VideoPolling;

// Reads the VideoPolling fragment of a video.
final class VideoPollingReader extends Lambda<VideoPolling> implements Function1<f.a.a.i.v.o, VideoPolling> {
    /**
     * Stateless shared instance. Parsing of the fragment's fields is left to
     * VideoPolling.Companion.read.
     */
    public static final VideoPollingReader INSTANCE = new VideoPollingReader();

    VideoPollingReader() {
        super(1);
    }

    @Override
    public final VideoPolling invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VideoPolling.Companion.read(reader);
    }
}
