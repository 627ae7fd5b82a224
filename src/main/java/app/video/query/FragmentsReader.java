/*
 * One shared function object that builds the GqlVideoList fragment from the reader it receives;
 * FragmentsMapper hands INSTANCE to the reader, and invoke rejects a null reader before delegating
 * to GqlVideoList's companion.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlVideoList;

final class FragmentsReader extends Lambda<GqlVideoList> implements Function1<f.a.a.i.v.o, GqlVideoList> {
    public static final FragmentsReader INSTANCE = new FragmentsReader();

    FragmentsReader() {
        super(1);
    }

    @Override
    public final GqlVideoList invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlVideoList.Companion.invoke(reader);
    }
}
