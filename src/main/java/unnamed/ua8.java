package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ua8 {
    public rrb x;
    public static ua8 X;
    public int y;
    public ua8(rrb p0, int p1) {
    }
    public ua8() {
    }
    public <T> T get(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T a(Object p0, pg6 p1) {
        throw new UnsupportedOperationException();
    }
}
