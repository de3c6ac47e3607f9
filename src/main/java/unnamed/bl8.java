package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class bl8 extends yq4 {
    public static <T> T o(java.io.FileInputStream p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T m() {
        throw new UnsupportedOperationException();
    }
    public static <T> T n() {
        throw new UnsupportedOperationException();
    }
    public static java.util.Map l(bl8 p0) {
        throw new UnsupportedOperationException();
    }
}
