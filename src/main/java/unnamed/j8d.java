package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class j8d {
    public static j8d a;
}
