package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class hia {
    public hia(t5d p0, l2c p1) {
    }
    public hia() {
    }
    public <T> T E(String p0, String p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }
}
