package unnamed;

/**
 * A message built while a required field is missing.
 */
public final class UninitializedMessageError extends RuntimeException {
    public final int code;

    public UninitializedMessageError(int code) {
        super("Message was missing required fields (" + code + ")");
        this.code = code;
    }
}
