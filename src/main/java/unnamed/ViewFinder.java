package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ViewFinder {
    public static <T> T find(android.view.View p0, ViewPredicate p1) {
        throw new UnsupportedOperationException();
    }
}
