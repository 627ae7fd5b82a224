package app.video.query;

import kotlin.jvm.internal.Intrinsics;

// Reads the "registerPushNotificationUserAgent" object of the mutation's data.
final class UserAgentRegistrationMapper extends kotlin.d0.d.t<RegisterPushNotificationUserAgentMutation.UserAgentRegistration> implements kotlin.d0.c.l_2<f.a.a.i.v.o, RegisterPushNotificationUserAgentMutation.UserAgentRegistration> {
    /**
     * Stateless, so one shared INSTANCE serves every read. It only forwards the reader to
     * UserAgentRegistration.Companion.map, which handles both fields.
     */
    public static final UserAgentRegistrationMapper INSTANCE = new UserAgentRegistrationMapper();

    UserAgentRegistrationMapper() {
        super(1);
    }

    @Override
    public final RegisterPushNotificationUserAgentMutation.UserAgentRegistration invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return RegisterPushNotificationUserAgentMutation.UserAgentRegistration.Companion.map(reader);
    }
}
