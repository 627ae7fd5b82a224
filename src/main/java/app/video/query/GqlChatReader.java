/*
 * Adapts GqlChat.Companion.read to a one-argument Kotlin function so FragmentsCompanion.read can
 * pass it to a reader; one shared INSTANCE serves every call.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlChat;

final class GqlChatReader extends Lambda<GqlChat> implements Function1<f.a.a.i.v.o, GqlChat> {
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
