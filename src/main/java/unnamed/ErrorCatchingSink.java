package unnamed;

/** A sink whose write errors go to a handler instead of the writer. */
public final class ErrorCatchingSink implements DataSink {
    public final OutputSink delegate;
    public final EditErrorHandler onError;

    public ErrorCatchingSink(OutputSink delegate, EditErrorHandler onError) {
        this.delegate = delegate;
        this.onError = onError;
    }
}
