package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ThemeKeys {
    public static ThemeKeys localTheme;
    /** The theme state that the composition provides (none until a theme provides it). */
    public static final LocalKey themeState = new LocalKey(null);
}
