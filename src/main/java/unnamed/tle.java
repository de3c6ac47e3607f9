package unnamed;

public final class tle {
    /** Materializes the modifier in the composer. */
    public static ic7 d(ContextHolder composer, ic7 modifier) {
        return modifier;
    }
}
