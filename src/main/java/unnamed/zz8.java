package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class zz8 {
    public static <T> T i(String p0, Class p1) {
        throw new UnsupportedOperationException();
    }
}
