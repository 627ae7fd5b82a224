/*
 * Parses a TemporaryTrackMutation reply by handing the response reader to the fromResponse method
 * of MutationData's companion.
 */
package app.video.query;

import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

public final class TemporaryTrackResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return TemporaryTrackMutation.MutationData.Companion.fromResponse(responseReader);
    }
}
