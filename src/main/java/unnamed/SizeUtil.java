package unnamed;

/** Packs constraints: min and max width and height; a set bit of defaults keeps that value's default. */
public final class SizeUtil {
    public static final int INFINITY = Integer.MAX_VALUE;

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) minWidth = 0;
        if ((defaults & 2) != 0) maxWidth = INFINITY;
        if ((defaults & 4) != 0) minHeight = 0;
        if ((defaults & 8) != 0) maxHeight = INFINITY;
        return ((long) (minWidth & 0xFFFF) << 48) | ((long) (maxWidth == INFINITY ? 0xFFFF : maxWidth & 0xFFFF) << 32)
                | ((long) (minHeight & 0xFFFF) << 16) | (maxHeight == INFINITY ? 0xFFFF : maxHeight & 0xFFFF);
    }
}
