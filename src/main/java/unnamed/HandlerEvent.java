package unnamed;

import java.util.ArrayDeque;

/**
 * A gesture handler event for a view on a surface; instances are pooled.
 */
public final class HandlerEvent {
    public static final Pool pool = new Pool(7);

    public int surfaceId;
    public int viewTag;
    public long timestamp;
    public int type;
    public HandlerState handlerState;
    public EventDataBuilder data;
    public int eventKey;

    public void init(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.timestamp = System.currentTimeMillis();
    }

    public static final class Pool {
        private final ArrayDeque<HandlerEvent> free = new ArrayDeque<>();
        private final int capacity;

        public Pool(int capacity) {
            this.capacity = capacity;
        }

        public synchronized Object acquire() {
            return free.pollFirst();
        }

        public synchronized boolean release(HandlerEvent event) {
            if (free.size() >= capacity || free.contains(event)) return false;
            free.addLast(event);
            return true;
        }
    }
}
