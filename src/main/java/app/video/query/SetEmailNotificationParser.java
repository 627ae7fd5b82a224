/*
 * Parses a SetEmailNotification mutation response by handing the given reader to
 * SetEmailNotificationMutation.Data.Companion.parse; it holds no state.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class SetEmailNotificationParser implements f.a.a.i.v.m_2 {
    @Override
    public Object a(final f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return SetEmailNotificationMutation.Data.Companion.parse(responseReader);
    }
}
