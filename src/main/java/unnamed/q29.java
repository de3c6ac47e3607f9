package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class q29 {
    public static <T> T e() {
        throw new UnsupportedOperationException();
    }
}
