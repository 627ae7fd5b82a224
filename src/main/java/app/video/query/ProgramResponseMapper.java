/*
 * Parses a ProgramQuery reply by handing the response reader to the fromResponse method of
 * ProgramQueryData's companion.
 */
package app.video.query;

import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramResponseMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return ProgramQuery.ProgramQueryData.Companion.fromResponse(responseReader);
    }
}
