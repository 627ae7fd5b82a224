/*
 * Maps a response reader to ValidateTicketData by delegating to that class's parser, after a null
 * check.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateTicketDataMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return ValidateTicketMutation.ValidateTicketData.Companion.parse(responseReader);
    }
}
