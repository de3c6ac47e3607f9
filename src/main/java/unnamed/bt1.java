package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class bt1 {
    public int d;
    public bt1(lv0 p0, int p1) {
    }
    public bt1() {
    }
    public <T> T k() {
        throw new UnsupportedOperationException();
    }
}
