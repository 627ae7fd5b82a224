/*
 * Builds NewestVideosQuery.Data from the given reader through Data's companion mapper;
 * NewestVideosQuery.c() returns a new one on each call.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class DataFactory implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return NewestVideosQuery.Data.Companion.invoke(responseReader);
    }
}
