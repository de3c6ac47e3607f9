package unnamed;

/**
 * Layout constraints: the minimum and maximum width and height, packed as SizeUtil packs them
 * (16 bits each: min width highest, then max width, min height, max height; a maximum of 0xFFFF
 * is unbounded, Integer.MAX_VALUE). Compose's own packing belongs to its layout engine, which is
 * not rebuilt.
 */
public class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long of(int minWidth, int minHeight, int maxWidth, int maxHeight) {
        return SizeUtil.of(minWidth, maxWidth, minHeight, maxHeight, 0);
    }

    private static int unpackMax(long bits) {
        return bits == 0xFFFFL ? SizeUtil.INFINITY : (int) bits;
    }

    public static int minWidth(long value) {
        return (int) (value >>> 48 & 0xFFFF);
    }

    public static int maxWidth(long value) {
        return unpackMax(value >>> 32 & 0xFFFF);
    }

    public static int minHeight(long value) {
        return (int) (value >>> 16 & 0xFFFF);
    }

    public static int maxHeight(long value) {
        return unpackMax(value & 0xFFFF);
    }
}
