/*
 * Parses the mutation's response by handing the reader to
 * RegisterPushNotificationUserAgentMutation.Data.Companion.map; the mutation's c() creates it.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPushNotificationUserAgentResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return RegisterPushNotificationUserAgentMutation.Data.Companion.map(responseReader);
    }
}
