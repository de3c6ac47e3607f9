package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class wn9 {
    public wn9(Throwable p0) {
    }
    public wn9() {
    }
}
