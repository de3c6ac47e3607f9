package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class t5d {
    public Object x;
    public t5d(ScreenshotStore p0, ContactRecordMapper p1, j1 p2) {
    }
    public t5d() {
    }
    public static <T> T C(t5d p0, String p1, CaptureOwner p2, Object p3) {
        throw new UnsupportedOperationException();
    }
    public static <T> T A(l2c p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
