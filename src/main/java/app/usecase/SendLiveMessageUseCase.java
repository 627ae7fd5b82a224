/*
 * Sends a chat message into a live room. SendMessageParams pairs a room id with the message text,
 * and run passes both with the continuation to the live repository's sendChatMessage call,
 * returning its ChatMessage-typed result unchanged. The fetch policy does not reach the
 * repository, and run catches nothing, so exceptions thrown by that call pass to whatever invokes
 * run.
 */
package app.usecase;

import app.data.repository.LiveRepository;
import com.elbelia.tv.model.ChatMessage;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SendLiveMessageUseCase extends
    UseCase<SendLiveMessageUseCase.SendMessageParams, ChatMessage> {

    private final LiveRepository liveRepository;

    public SendLiveMessageUseCase(LiveRepository liveRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.liveRepository = liveRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public SendLiveMessageUseCase(LiveRepository liveRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so mask 2 gives null and mask 0 keeps workerContext.
        this(liveRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(SendMessageParams params, CoroutineScope scope,
        ResponseFetcher policy, Continuation<? super ChatMessage> continuation) throws Exception {
        // The room id is passed first, then the message text, followed by the continuation.
        return liveRepository.sendChatMessage(params.getRoomId(), params.getMessage(),
            continuation);
    }

    /**
     * Immutable value with no defaults; both fields must be given to the single constructor.
     */
    public static final class SendMessageParams {

        private final String roomId;
        private final String message;

        public SendMessageParams(
            String roomId,
            String message) {
            this.roomId = roomId;
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        public final String getRoomId() {
            return roomId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendMessageParams) {
                    SendMessageParams that = (SendMessageParams) other;
                    // Both fields are compared null-safely, so two params with the same room and
                    // text are equal even when built separately.
                    if (Intrinsics.areEqual(roomId, that.roomId)
                        && Intrinsics.areEqual(message, that.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, roomId null and message null give 0, while roomId "a" and message null
            // give 97*31 = 3007.
            int result = roomId != null ? roomId.hashCode() : 0;
            result = 31 * result + (message != null ? message.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(roomId=" + roomId + ", message=" + message + ")";
        }
    }
}
