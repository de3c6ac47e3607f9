package unnamed;

/** Glide's load failure, with the exception that caused it, if any. */
public final class sc8 extends Exception {
    public sc8(String message, Throwable cause) {
        super(message, cause);
    }
}
