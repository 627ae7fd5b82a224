/*
 * Turns a response reader into LivePollingQuery.Data by checking the reader is non-null and
 * delegating to Data.Companion.map.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class LivePollingQueryMapper
implements f.a.a.i.v.m_2<LivePollingQuery.Data> {
    @Override
    public LivePollingQuery.Data a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return LivePollingQuery.Data.Companion.map(responseReader);
    }
}
