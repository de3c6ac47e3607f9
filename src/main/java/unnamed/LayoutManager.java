package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class LayoutManager {
    public int v() {
        throw new UnsupportedOperationException();
    }
    public static int H(android.view.View p0) {
        throw new UnsupportedOperationException();
    }
}
