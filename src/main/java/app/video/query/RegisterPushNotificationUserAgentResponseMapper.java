package app.video.query;

/**
 * Entry point for parsing this mutation's response into its root Data.
 */
public final class RegisterPushNotificationUserAgentResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return RegisterPushNotificationUserAgentMutation.Data.Companion.map(responseReader);
    }
}
