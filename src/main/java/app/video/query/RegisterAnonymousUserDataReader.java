/*
 * Wraps RegisterAnonymousUser parsing as a one-argument Kotlin function, so
 * RegisterAnonymousUserData's parser can pass it when reading the registerAnonymousUser field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class RegisterAnonymousUserDataReader extends Lambda<RegisterAnonymousUserMutation.RegisterAnonymousUser> implements Function1<f.a.a.i.v.o, RegisterAnonymousUserMutation.RegisterAnonymousUser> {
    /**
     * Shared stateless instance; super(1) in the constructor sets the Lambda arity to one
     * argument.
     */
    public final static RegisterAnonymousUserDataReader INSTANCE = new RegisterAnonymousUserDataReader();

    RegisterAnonymousUserDataReader() {
        super(1);
    }

    @Override
    public final RegisterAnonymousUserMutation.RegisterAnonymousUser invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return RegisterAnonymousUserMutation.RegisterAnonymousUser.Companion.parse(reader);
    }
}
