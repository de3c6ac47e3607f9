package unnamed;

/** An error identified by its code (13: no Android capability to report through). */
public final class ErrorCodeException extends RuntimeException {
    public final int code;

    public ErrorCodeException(int code) {
        super("error " + code);
        this.code = code;
    }
}
