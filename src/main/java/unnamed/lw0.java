package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class lw0 {
    public lw0(String p0, int p1, Component p2) {
    }
    public lw0() {
    }
}
