package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ep0 {
    public ep0(String p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
    public ep0(String p0, Object p1, Object p2, Object p3, z01 p4, String p5) {
    }
    public ep0() {
    }
}
