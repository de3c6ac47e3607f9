package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CaptureDebugLog {
    public static <T> T log(String p0) {
        throw new UnsupportedOperationException();
    }
}
