package unnamed;

/**
 * The kinds of frame callbacks, run in this order within a frame; index is the queue's slot.
 */
public enum FrameCallbackType {
    PERF_MARKERS(0),
    DISPATCH_UI(1),
    NATIVE_ANIMATED_MODULE(2),
    TIMERS_EVENTS(3),
    IDLE_EVENT(4);

    public static final Entries ENTRIES = new Entries();

    public final int index;

    FrameCallbackType(int index) {
        this.index = index;
    }

    public static final class Entries {
        public int count() {
            return values().length;
        }
    }
}
