/*
 * Wraps Video2.Companion.map as a one-argument function so that Data.Companion.map can hand it to
 * the reader for the nullable video field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Reads the "video" object of the query's data.
final class VideoPollingQueryVideoMapper extends Lambda<VideoPollingQuery.Video2> implements Function1<f.a.a.i.v.o, VideoPollingQuery.Video2> {
    /**
     * Stateless, so a single instance serves every read.
     */
    public static final VideoPollingQueryVideoMapper INSTANCE = new VideoPollingQueryVideoMapper();

    VideoPollingQueryVideoMapper() {
        super(1);
    }

    @Override
    public final VideoPollingQuery.Video2 invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VideoPollingQuery.Video2.Companion.map(reader);
    }
}
