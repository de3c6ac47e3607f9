package unnamed;

/** A capture pipeline's error listener; closed when the pipeline is rebuilt. */
public final class ClosableErrorListener {
    public boolean closed;

    public final void close() {
        closed = true;
    }
}
