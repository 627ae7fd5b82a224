/*
 * Adapts UserAgentRegistration.Companion.map to a one-argument function so that Data.Companion.map
 * can pass it to the reader's object-field read.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Reads the "registerPushNotificationUserAgent" object of the mutation's data.
final class UserAgentRegistrationMapper extends Lambda<RegisterPushNotificationUserAgentMutation.UserAgentRegistration> implements Function1<f.a.a.i.v.o, RegisterPushNotificationUserAgentMutation.UserAgentRegistration> {
    /**
     * Holds no state, so one shared instance serves every read.
     */
    public static final UserAgentRegistrationMapper INSTANCE = new UserAgentRegistrationMapper();

    UserAgentRegistrationMapper() {
        // Passes arity 1 to Lambda, matching the single reader argument of invoke.
        super(1);
    }

    @Override
    public final RegisterPushNotificationUserAgentMutation.UserAgentRegistration invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return RegisterPushNotificationUserAgentMutation.UserAgentRegistration.Companion.map(reader);
    }
}
