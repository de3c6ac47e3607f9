package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class q5e {
    public static q5e a;
}
