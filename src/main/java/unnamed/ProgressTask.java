package unnamed;

import java.util.concurrent.Future;

/** One capture whose status CaptureProgressService follows: its checks, timeout and notice. */
public final class ProgressTask {
    public final CaptureKey key;
    public final StatusTiming timing = new StatusTiming();
    public volatile boolean cancelled;
    public Future<?> future;
    public Runnable runnable;
    public String signature;
    public int failureCount;

    public ProgressTask(CaptureKey key) {
        this.key = key;
    }
}
