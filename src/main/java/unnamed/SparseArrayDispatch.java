package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SparseArrayDispatch {
    public static <T> T deliver(SparseArrayTarget p0, android.util.LongSparseArray p1) {
        throw new UnsupportedOperationException();
    }
}
