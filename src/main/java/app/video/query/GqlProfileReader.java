/*
 * Wraps GqlProfile.Companion.parse as a one-argument Kotlin function that rejects a null reader.
 * Its single shared INSTANCE is what RegisterAnonymousUserMutation's fragments parser passes when
 * it reads the profile.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlProfile;

final class GqlProfileReader extends Lambda<GqlProfile> implements Function1<f.a.a.i.v.o, GqlProfile> {
    public final static GqlProfileReader INSTANCE = new GqlProfileReader();

    GqlProfileReader() {
        super(1);
    }

    @Override
    public final GqlProfile invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlProfile.Companion.parse(reader);
    }
}
