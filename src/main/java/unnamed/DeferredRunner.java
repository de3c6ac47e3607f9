package unnamed;

/**
 * A run scheduled for the next frame: FrameCallbackTask (kind 4) clears scheduled and runs action.
 */
public final class DeferredRunner {
    public boolean scheduled;
    public Object action;
}
