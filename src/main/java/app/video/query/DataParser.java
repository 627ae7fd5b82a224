/*
 * Parses a Lives query response by handing the given reader to LivesQuery.Data.Companion.parse and
 * returning its Data.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class DataParser implements f.a.a.i.v.m_2
{
    @Override
    public Object a(final f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return LivesQuery.Data.Companion.parse(responseReader);
    }
}
