package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class mt1 {
    public static <T> T s0(po5 p0) {
        throw new UnsupportedOperationException();
    }
}
