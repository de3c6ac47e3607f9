package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class y2e {
    public static y2e a;
}
