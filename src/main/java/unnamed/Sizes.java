package unnamed;

/** Sizes packed in a long as two floats (width in the high 32 bits, height in the low). */
public final class Sizes {
    /** Both halves NaN: a size that is not set. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    private Sizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isUnspecified(long size) {
        return size == UNSPECIFIED;
    }
}
