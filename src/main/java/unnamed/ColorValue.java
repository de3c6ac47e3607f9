package unnamed;

/* A bundled library class, missing from the decompiled code: a theme's color, the plainest class with the members the code calls. */
public final class ColorValue {
}
