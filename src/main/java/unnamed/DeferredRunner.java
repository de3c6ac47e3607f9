package unnamed;

import android.view.Choreographer;

/**
 * Runs action once on the next frame however often it is scheduled before then.
 */
public final class DeferredRunner {
    public boolean scheduled;
    public final Object action;
    public final FrameCallbackTask frameCallback;

    public DeferredRunner(Action action) {
        this.action = action;
        this.frameCallback = new FrameCallbackTask(4, this);
    }

    public void schedule() {
        if (!scheduled) {
            scheduled = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }
}
