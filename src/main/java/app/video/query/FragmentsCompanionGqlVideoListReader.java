/*
 * Wraps GqlVideoList.Companion.invoke as a one-argument Kotlin function, which
 * Fragments.Companion.invoke hands to the reader to parse the GqlVideoList fragment.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlVideoList;

final class FragmentsCompanionGqlVideoListReader extends Lambda<GqlVideoList> implements Function1<f.a.a.i.v.o, GqlVideoList> {
    /**
     * One stateless instance, reused for every parse.
     */
    public static final FragmentsCompanionGqlVideoListReader INSTANCE = new FragmentsCompanionGqlVideoListReader();

    @Override
    public final GqlVideoList invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlVideoList.Companion.invoke(reader);
    }

    FragmentsCompanionGqlVideoListReader() {
        // Kotlin's Lambda is given arity 1 because invoke takes one reader argument.
        super(1);
    }
}
