package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ColorMath {
    public static long surface;
    public static <T> T withAlpha(Object p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
