package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class rya {
    public static <T> T r(String p0, String p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
