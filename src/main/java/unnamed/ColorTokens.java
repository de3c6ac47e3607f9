package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ColorTokens {
    public static <T> T resolve(ThemeColorScheme p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
