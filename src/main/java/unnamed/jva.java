package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class jva {
    public <T> T getValue() {
        throw new UnsupportedOperationException();
    }
    public boolean m(cb8 p0, cb8 p1) {
        throw new UnsupportedOperationException();
    }
}
