package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class OrientationHelper {
    public int f(android.view.View p0) {
        throw new UnsupportedOperationException();
    }
    public int i(android.view.View p0) {
        throw new UnsupportedOperationException();
    }
    public int p() {
        throw new UnsupportedOperationException();
    }
    public int o() {
        throw new UnsupportedOperationException();
    }
}
