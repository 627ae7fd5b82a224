package app.video.query;

public final class ReportReplyResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        // Reads the whole response, starting from the top-level reportReplyComment field.
        return ReportReplyMutation.ReportReplyData.Companion.invoke(responseReader);
    }
}
