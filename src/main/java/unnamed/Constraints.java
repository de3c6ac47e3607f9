package unnamed;

/**
 * Layout constraints: the minimum and maximum width and height, packed in a long as four 16-bit
 * values (min width lowest); a maximum of 0xFFFF is unbounded (Integer.MAX_VALUE). Compose's own
 * packing belongs to its layout engine, which is not rebuilt.
 */
public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long of(int minWidth, int minHeight, int maxWidth, int maxHeight) {
        return (minWidth & 0xFFFFL) | (minHeight & 0xFFFFL) << 16 | pack(maxWidth) << 32 | pack(maxHeight) << 48;
    }

    private static long pack(int max) {
        return max == INFINITY ? 0xFFFFL : max & 0xFFFFL;
    }

    private static int unpack(long bits) {
        return bits == 0xFFFFL ? INFINITY : (int) bits;
    }

    public static int minWidth(long value) {
        return (int) (value & 0xFFFF);
    }

    public static int minHeight(long value) {
        return (int) (value >>> 16 & 0xFFFF);
    }

    public static int maxWidth(long value) {
        return unpack(value >>> 32 & 0xFFFF);
    }

    public static int maxHeight(long value) {
        return unpack(value >>> 48 & 0xFFFF);
    }
}
