package unnamed;

/** Glide's load failure, with the exception that caused it, if any. */
public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
