package app.video.query;

/**
 * Handed out by SetEmailNotificationMutation.c(). It reads the whole response as Data.
 */
public final class SetEmailNotificationParser implements f.a.a.i.v.m_2 {
    @Override
    public Object a(final f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return SetEmailNotificationMutation.Data.Companion.parse(responseReader);
    }
}
