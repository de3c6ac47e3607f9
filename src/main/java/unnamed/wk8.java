package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class wk8 {
    public String a;
    public wk8(String p0) {
    }
    public wk8() {
    }
}
