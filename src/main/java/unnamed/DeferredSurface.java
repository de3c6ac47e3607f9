package unnamed;

/** A surface that is handed to the camera later; closed when the pipeline is rebuilt. */
public final class DeferredSurface {
    public boolean closed;

    public final void close() {
        closed = true;
    }
}
