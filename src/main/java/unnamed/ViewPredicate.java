package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ViewPredicate {
    public ViewPredicate(String p0, int p1) {
    }
    public ViewPredicate() {
    }
}
