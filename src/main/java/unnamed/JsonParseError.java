package unnamed;

/**
 * JSON that does not have the expected form.
 */
public final class JsonParseError extends RuntimeException {
    public JsonParseError(String message) {
        super(message);
    }
}
