package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class oge {
    public static <T> T a(com.facebook.react.bridge.ReactApplicationContext p0, CaptureOwner p1, String p2) {
        throw new UnsupportedOperationException();
    }
}
