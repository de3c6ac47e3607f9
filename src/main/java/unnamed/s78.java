package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class s78 extends d0c {
    public s78(String p0, Object p1, n6c p2, Object p3, Object p4, int p5) {
    }
    public s78() {
    }
}
