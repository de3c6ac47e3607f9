package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class u9d {
    public static u9d a;
}
