package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class oy extends fy {
    public oy(String p0, Object p1, Object p2, Object p3, Object p4, String p5, Object p6, Object p7, Object p8, int p9) {
    }
    public oy() {
    }
}
