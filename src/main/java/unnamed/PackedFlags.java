package unnamed;

/**
 * An interval packed in a long: start in bits 32-62, end in bits 0-30, bit 63 set when its left
 * end is open and bit 31 when its right end is.
 */
public final class PackedFlags {
    private PackedFlags() {
    }

    public static long pack(int start, int end, boolean leftOpen, boolean rightOpen) {
        return ((long) (start & 0x7fffffff) << 32) | (end & 0x7fffffffL)
                | (leftOpen ? 1L << 63 : 0L) | (rightOpen ? 1L << 31 : 0L);
    }

    public static boolean isLeftOpen(long packed) {
        return packed < 0;
    }

    /** Rounds half up, as Kotlin's roundToInt does. */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static boolean isRightOpen(long packed) {
        return (packed & (1L << 31)) != 0;
    }
}
