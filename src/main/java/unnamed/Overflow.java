package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Overflow {
    public static Overflow VISIBLE;
    public static Overflow SCROLL;
    public static Overflow HIDDEN;
}
