package unnamed;

/** A failed call's status code. */
public final class StatusError extends Exception {
    public final int status;

    public StatusError(int status) {
        super("Status " + status);
        this.status = status;
    }
}
