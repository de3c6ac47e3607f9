package unnamed;

/** The failed outcome of a call that was caught: it holds what was thrown. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
