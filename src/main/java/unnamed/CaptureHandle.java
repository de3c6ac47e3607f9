package unnamed;

/** The captures that a pipeline has in flight; reset when it is rebuilt. */
public final class CaptureHandle {
    public int pending;

    public final void reset() {
        pending = 0;
    }
}
