package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class ihe {
    public static <T> T b(com.facebook.react.bridge.ReactApplicationContext p0, CaptureOwner p1, WidgetAttempt p2) {
        throw new UnsupportedOperationException();
    }
}
