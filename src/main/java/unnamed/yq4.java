package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class yq4 {
    public <T> T a(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T b(bt1 p0) {
        throw new UnsupportedOperationException();
    }
}
