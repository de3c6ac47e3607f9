package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class y28 {
    public static y28 VISIBLE;
    public static y28 SCROLL;
    public static y28 HIDDEN;
}
