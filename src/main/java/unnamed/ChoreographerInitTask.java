package unnamed;

import android.view.Choreographer;

/**
 * Runs on the UI thread: obtains the Choreographer for the queue (from the source, or the UI
 * thread's own) when it has none yet, then posts the frame callback if callbacks are waiting.
 */
public final class ChoreographerInitTask implements Runnable {
    public final ChoreographerFrameQueue queue;
    public final ChoreographerSource source;

    public ChoreographerInitTask(ChoreographerFrameQueue queue) {
        this(queue, null);
    }

    public ChoreographerInitTask(ChoreographerFrameQueue queue, ChoreographerSource source) {
        this.queue = queue;
        this.source = source;
    }

    @Override
    public void run() {
        synchronized (queue.callbackQueues) {
            if (queue.choreographerWrapper == null) {
                queue.choreographerWrapper = new ChoreographerHolder(source != null ? source.getChoreographer() : Choreographer.getInstance());
            }
            if (queue.callbackCount > 0) {
                queue.scheduleFrame();
            }
        }
    }
}
