package unnamed;

/** Compose colors packed in a long; an sRGB color holds its ARGB int in the high 32 bits. */
public final class Colors {
    /** Black, the color a paint has by default. */
    public static final long DEFAULT = 0xFF000000L << 32;
    public static final int defaultColorHash = 0;

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255.0f;
    }

    public static String format(long color) {
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", " + (argb & 0xFF) / 255.0f + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }
}
