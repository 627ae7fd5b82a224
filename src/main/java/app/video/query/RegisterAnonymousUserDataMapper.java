package app.video.query;

/**
 * Returned by RegisterAnonymousUserMutation.c(). It parses the whole response into
 * RegisterAnonymousUserData.
 */
public final class RegisterAnonymousUserDataMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return RegisterAnonymousUserMutation.RegisterAnonymousUserData.Companion.parse(responseReader);
    }
}
