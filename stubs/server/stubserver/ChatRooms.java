// Stand-in server (stubs/server): the chat rooms; each subscribeChat gets a reactive-streams Publisher of a room.
package stubserver;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

final class ChatRooms {
    private final Map<String, List<Feed>> rooms = new ConcurrentHashMap<>();

    /** Messages sent to the room after a subscriber subscribes reach it, in order. */
    Publisher<Object> room(String roomId) {
        return subscriber -> {
            Feed feed = new Feed(roomId, subscriber);
            rooms.computeIfAbsent(roomId, r -> new CopyOnWriteArrayList<>()).add(feed);
            subscriber.onSubscribe(feed);
        };
    }

    void publish(String roomId, Object message) {
        for (Feed feed : rooms.getOrDefault(roomId, List.of())) {
            feed.offer(message);
        }
    }

    int subscribers(String roomId) {
        return rooms.getOrDefault(roomId, List.of()).size();
    }

    private final class Feed implements Subscription {
        private final String roomId;
        private final Subscriber<Object> subscriber;
        private final ArrayDeque<Object> queue = new ArrayDeque<>();
        private long demand;
        private boolean cancelled;

        Feed(String roomId, Subscriber<Object> subscriber) {
            this.roomId = roomId;
            this.subscriber = subscriber;
        }

        synchronized void offer(Object message) {
            if (!cancelled && queue.size() < 1000) {
                queue.add(message);
                drain();
            }
        }

        private void drain() {
            while (!cancelled && demand > 0 && !queue.isEmpty()) {
                demand--;
                subscriber.onNext(queue.poll());
            }
        }

        @Override
        public synchronized void request(long n) {
            if (n <= 0) {
                cancel();
                subscriber.onError(new IllegalArgumentException("request(" + n + ")"));
                return;
            }
            demand = demand + n < 0 ? Long.MAX_VALUE : demand + n;
            drain();
        }

        @Override
        public synchronized void cancel() {
            cancelled = true;
            queue.clear();
            List<Feed> feeds = rooms.get(roomId);
            if (feeds != null) {
                feeds.remove(this);
            }
        }
    }
}
