package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class dl8 {
    public static <T> T o() {
        throw new UnsupportedOperationException();
    }
    public static <T> T l(dl8 p0, Iterable p1) {
        throw new UnsupportedOperationException();
    }
}
