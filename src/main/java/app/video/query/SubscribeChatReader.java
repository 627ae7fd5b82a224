package app.video.query;

import kotlin.jvm.internal.Intrinsics;

final class SubscribeChatReader extends kotlin.d0.d.t<ChatRoomSubscription.SubscribeChat>
        implements kotlin.d0.c.l_2<f.a.a.i.v.o, ChatRoomSubscription.SubscribeChat> {
    /**
     * Stateless. One shared instance is passed to reader.d in DataCompanion.read.
     */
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
