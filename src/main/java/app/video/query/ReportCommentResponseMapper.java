/*
 * Starting point for reading a response: rejects a null reader, then lets ReportCommentData's
 * companion build the whole result.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCommentResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return ReportCommentMutation.ReportCommentData.Companion.invoke(responseReader);
    }
}
