/*
 * Starting point for reading a reply-report response: rejects a null reader, then lets
 * ReportReplyData's companion build the result.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReplyResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return ReportReplyMutation.ReportReplyData.Companion.invoke(responseReader);
    }
}
