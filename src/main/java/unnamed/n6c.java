package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class n6c {
    public n6c(String p0) {
    }
    public n6c() {
    }
}
