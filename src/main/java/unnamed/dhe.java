package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class dhe {
    public static <T> T d(com.facebook.react.bridge.ReactApplicationContext p0, CaptureOwner p1, String p2) {
        throw new UnsupportedOperationException();
    }
}
