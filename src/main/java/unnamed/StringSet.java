package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class StringSet {
    public static <T> T o() {
        throw new UnsupportedOperationException();
    }
    public static <T> T l(StringSet p0, Iterable p1) {
        throw new UnsupportedOperationException();
    }
}
