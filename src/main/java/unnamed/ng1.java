package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ng1 {
    public ng1(int p0, xd1 p1, Class p2, String p3, String p4, int p5, int p6) {
    }
    public ng1() {
    }
}
