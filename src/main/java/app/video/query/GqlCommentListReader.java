/*
 * Wraps GqlCommentList.Companion.read as a shared Kotlin one-argument function instance, which
 * FragmentsParser passes to reader.b to read the fragment.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.elbelia.tv.fragment.GqlCommentList;

final class GqlCommentListReader extends Lambda<GqlCommentList> implements Function1<f.a.a.i.v.o,
        GqlCommentList> {
    public static final GqlCommentListReader INSTANCE = new GqlCommentListReader();

    GqlCommentListReader() {
        // Arity 1 matches the single reader parameter of invoke.
        super(1);
    }

    @Override
    public final GqlCommentList invoke(f.a.a.i.v.o reader) {
        return GqlCommentList.Companion.read(reader);
    }
}
