package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** A when over an enum that matched none of its constants. */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
