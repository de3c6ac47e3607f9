package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class u7e {
    public static u7e a;
}
