/*
 * Starts parsing a VideoPolling response by handing the reader to
 * VideoPollingQuery.Data.Companion.map; the query's c() creates one on each call.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPollingResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return VideoPollingQuery.Data.Companion.map(responseReader);
    }
}
