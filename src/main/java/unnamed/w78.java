package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class w78 extends d0c {
    public w78(String p0, Object p1, Object p2, Object p3, Object p4, n6c p5, Object p6, Object p7, Object p8, int p9) {
    }
    public w78() {
    }
}
