/*
 * Starts listening to a live room's chat. SubscribeParams holds the room id and a callback for
 * incoming ChatMessage values, and run registers both with the live repository's subscribeChat.
 * run then returns Unit.INSTANCE at once without handing the continuation on, so it completes
 * without suspending, and later messages reach the caller only through the callback.
 */
package app.usecase;

import app.data.repository.LiveRepository;
import com.elbelia.tv.model.ChatMessage;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubscribeLiveRoomUseCase extends
    UseCase<SubscribeLiveRoomUseCase.SubscribeParams, Unit> {

    private final LiveRepository liveRepository;

    public SubscribeLiveRoomUseCase(LiveRepository liveRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.liveRepository = liveRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public SubscribeLiveRoomUseCase(LiveRepository liveRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Bit 2 selects a null context; mask 0 keeps workerContext.
        this(liveRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(SubscribeParams params, CoroutineScope scope,
        ResponseFetcher policy, Continuation<? super Unit> continuation) {
        // subscribeChat is a plain call here; whatever it returns is discarded, and Unit.INSTANCE
        // becomes the use case's result.
        liveRepository.subscribeChat(params.getRoomId(), params.getCallback());
        return Unit.INSTANCE;
    }

    public static final class SubscribeParams {

        private final String roomId;
        private final Function1<ChatMessage, Object> callback;

        @SuppressWarnings("unchecked")
        public SubscribeParams(
            String roomId,
            Function1<? super ChatMessage, ? extends Object> callback) {
            this.roomId = roomId;
            // The cast only drops the wildcards. Generics are erased at run time, so no check
            // happens, and a function that accepts any supertype of ChatMessage still accepts a
            // ChatMessage.
            this.callback = (Function1<ChatMessage, Object>) callback;
        }

        public final Function1<ChatMessage, Object> getCallback() {
            return callback;
        }

        public final String getRoomId() {
            return roomId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SubscribeParams) {
                    SubscribeParams that = (SubscribeParams) other;
                    // Callbacks are compared with equals, which for a function object without its
                    // own equals means the same instance, so two params for one room with
                    // separately created lambdas are unequal.
                    if (Intrinsics.areEqual(roomId, that.roomId)
                        && Intrinsics.areEqual(callback, that.callback)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = roomId != null ? roomId.hashCode() : 0;
            result = 31 * result + (callback != null ? callback.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(roomId=" + roomId + ", callback=" + callback + ")";
        }
    }
}
