package unnamed;

public final class PendingResults {
    /** A result that is settled with the value. */
    public static PendingResult forResult(Object value) {
        return new PendingResult(value);
    }
}
