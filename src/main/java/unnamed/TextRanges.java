package unnamed;

/** A text range packed into a long: the start in the high 32 bits, the end in the low. */
public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
