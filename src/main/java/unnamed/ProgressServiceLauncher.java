package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class ProgressServiceLauncher {
    public static <T> T start(Object p0, CaptureOwner p1, String p2) {
        throw new UnsupportedOperationException();
    }
}
