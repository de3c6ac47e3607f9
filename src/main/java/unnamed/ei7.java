package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ei7 {
    public ei7(boolean p0) {
    }
    public ei7(java.util.LinkedHashMap p0, boolean p1) {
    }
    public ei7() {
    }
    public <T> T b() {
        throw new UnsupportedOperationException();
    }
    public <T> T d(wk8 p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public <T> T a() {
        throw new UnsupportedOperationException();
    }
}
