/*
 * Wraps SubscribeChat.Companion.read as a one-argument Kotlin function, shared through a single
 * INSTANCE, so DataCompanion.read can hand it to the reader for the subscribeChat field. It
 * rejects a null reader before delegating.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class SubscribeChatReader extends Lambda<ChatRoomSubscription.SubscribeChat>
        implements Function1<f.a.a.i.v.o, ChatRoomSubscription.SubscribeChat> {
    public static final SubscribeChatReader INSTANCE = new SubscribeChatReader();

    SubscribeChatReader() {
        super(1);
    }

    @Override
    public final ChatRoomSubscription.SubscribeChat invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ChatRoomSubscription.SubscribeChat.Companion.read(reader);
    }
}
