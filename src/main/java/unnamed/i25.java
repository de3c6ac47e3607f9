package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class i25 extends i78 {
    public i25(f25 p0, b25 p1) {
    }
    public i25() {
    }
}
