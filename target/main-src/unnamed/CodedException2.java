package unnamed;

/**
 * Carries a numeric code alongside the message and cause; the code cannot change after
 * construction.
 */
public final class CodedException2 extends Exception {
    public final int code;

    public CodedException2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
