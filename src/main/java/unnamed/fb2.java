package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class fb2 extends RuntimeException {
    public fb2(String p0, sq5 p1) {
    }
    public fb2(String p0, Object p1) {
    }
    public fb2() {
    }
}
