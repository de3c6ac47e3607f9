package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CameraLog {
    public static <T> T debug(String p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
