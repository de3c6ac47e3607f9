package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class l2c {
    public CaptureOwner a;
    public String c;
    public Object g;
    public <T> T c() {
        throw new UnsupportedOperationException();
    }
    public static <T> T a(l2c p0, String p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
