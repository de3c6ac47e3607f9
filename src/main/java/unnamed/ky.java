package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ky extends fy {
    public ky(String p0, Object p1, String p2, Object p3, Object p4, int p5) {
    }
    public ky() {
    }
}
