package unnamed;

public final class NullChecks {
    /** Reports a required value that is null. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
