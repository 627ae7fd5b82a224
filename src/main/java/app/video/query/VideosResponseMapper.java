/*
 * Entry point for parsing a Videos response: it hands the reader to Data.Companion.invoke and
 * returns the Data that comes back.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class VideosResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return VideosQuery.Data.Companion.invoke(responseReader);
    }
}
