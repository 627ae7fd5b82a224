package app.video.query;

public final class ReportCommentResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        // Reads the whole response, starting from the top-level reportComment field.
        return ReportCommentMutation.ReportCommentData.Companion.invoke(responseReader);
    }
}
