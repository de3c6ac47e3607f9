package unnamed;

/** An error the updates state machine records: its message. */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
