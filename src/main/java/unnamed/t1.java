package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class t1 {
    public t1(int p0, android.content.Context p1) {
    }
    public t1() {
    }
    public <T> T invoke(l2c p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
