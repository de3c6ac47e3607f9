package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CaptureIntents {
    public static <T> T createActionPendingIntent(android.content.Context p0, CaptureOwner p1, CaptureAction p2, String p3) {
        throw new UnsupportedOperationException();
    }
}
