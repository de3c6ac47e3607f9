/*
 * Collects frame callbacks in one queue per callback type and keeps a single Choreographer frame
 * callback posted while any callbacks are pending. postCallback and removeCallback change the
 * queues and the pending count under the queue array's lock, then schedule or cancel that frame
 * callback. Scheduling needs choreographerWrapper; while it is null, an init task is posted to the
 * UI thread instead.
 */
package unnamed;

import android.view.Choreographer;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayDeque;

public final class ChoreographerFrameQueue {
    public static ChoreographerFrameQueue instance;
    public final FrameCallbackTask frameCallback;
    public boolean frameScheduled;
    public ChoreographerHolder choreographerWrapper;
    public final ArrayDeque[] callbackQueues;

    /**
     * Total callbacks across all queues; it must stay non-negative, and it decides whether the
     * frame callback stays posted.
     */
    public int callbackCount;

    public ChoreographerFrameQueue(ChoreographerSource reactContext) {
        int count = FrameCallbackType.ENTRIES.count();
        ArrayDeque[] deques = new ArrayDeque[count];
        for (int i = 0; i < count; i++) {
            deques[i] = new ArrayDeque<>();
        }
        this.callbackQueues = deques;
        this.frameCallback = new FrameCallbackTask(3, this);
        UiThreadUtil.runOnUiThread(new ChoreographerInitTask(this, reactContext));
    }

    public final void postCallback(FrameCallbackType type, Choreographer.FrameCallback callback) {
        synchronized (this.callbackQueues) {
            this.callbackQueues[type.index].addLast(callback);
            // Only one frame callback is posted at a time: scheduleFrame does nothing while
            // frameScheduled is set.
            Preconditions2.check(++this.callbackCount > 0);
            scheduleFrame();
        }
    }

    public final void removeCallback(FrameCallbackType type, Choreographer.FrameCallback callback) {
        synchronized (this.callbackQueues) {
            boolean removed = this.callbackQueues[type.index].removeFirstOccurrence(callback);
            if (removed) {
                this.callbackCount--;
                stopFrameCallbacksIfIdle();
            } else {
                // A missing callback leaves the count unchanged, so duplicate removals cannot push
                // it below zero.
                Logger.warn("ReactNative", "Tried to remove non-existent frame callback");
            }
        }
    }

    public final void scheduleFrame() {
        ChoreographerHolder selectedWrapper;
        if (!this.frameScheduled && (selectedWrapper = this.choreographerWrapper) != null) {
            Choreographer.FrameCallback frameCallback = this.frameCallback;
            ((Choreographer) selectedWrapper.choreographer).postFrameCallback(frameCallback);
            this.frameScheduled = true;
        } else {
            if (!this.frameScheduled) {
                UiThreadUtil.runOnUiThread(new ChoreographerInitTask(this));
                return;
            }
            return;
        }
    }

    public final void stopFrameCallbacksIfIdle() {
        Preconditions2.check(this.callbackCount >= 0);

        // Cancels the posted frame callback once the last pending callback is removed; if there is
        // no holder yet, only the flag is cleared.
        if (this.callbackCount == 0 && this.frameScheduled) {
            ChoreographerHolder selectedWrapper = this.choreographerWrapper;
            if (selectedWrapper != null) {
                ((Choreographer) selectedWrapper.choreographer).removeFrameCallback(this.frameCallback);
            }
            this.frameScheduled = false;
        }
    }

}
