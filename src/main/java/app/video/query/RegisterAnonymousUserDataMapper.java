/*
 * Maps a response reader to RegisterAnonymousUserData by delegating to that class's parser; it
 * rejects a null reader first.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterAnonymousUserDataMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return RegisterAnonymousUserMutation.RegisterAnonymousUserData.Companion.parse(responseReader);
    }
}
