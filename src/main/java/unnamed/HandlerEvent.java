/*
 * Holds one gesture event's target surface and view, time, type, handler state and payload; init
 * sets the target and stamps the current wall-clock time.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A gesture handler event for a view on a surface; instances are pooled.
 */
public final class HandlerEvent {
    public static final Pool pool = new Pool();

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

        /**
         * Synchronized so that threads can share the pool; returns null when no free event is
         * left.
         */
        public synchronized Object acquire() {
            return free.pollFirst();
        }
    }
}
