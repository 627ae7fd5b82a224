package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlChat;

/**
 * Stateless. The shared INSTANCE decodes the GqlChat fragment in FragmentsCompanion.read.
 */
final class GqlChatReader extends kotlin.d0.d.t<GqlChat> implements kotlin.d0.c.l_2<f.a.a.i.v.o, GqlChat> {
    public static final GqlChatReader INSTANCE = new GqlChatReader();

    GqlChatReader() {
        super(1);
    }

    @Override
    public final GqlChat invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GqlChat.Companion.read(reader);
    }
}
