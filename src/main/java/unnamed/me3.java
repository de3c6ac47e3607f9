package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class me3 {
    public static me3 x;
    public static <T> T i(me3 p0) {
        throw new UnsupportedOperationException();
    }
}
