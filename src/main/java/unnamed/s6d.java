package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class s6d {
    public static s6d a;
}
