package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class u4e {
    public static u4e a;
}
