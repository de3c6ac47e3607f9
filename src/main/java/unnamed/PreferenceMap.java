package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PreferenceMap extends GeneratedMessageLite {
    public static <T> T o(java.io.FileInputStream p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T m() {
        throw new UnsupportedOperationException();
    }
    public static <T> T n() {
        throw new UnsupportedOperationException();
    }
    public static java.util.Map l(PreferenceMap p0) {
        throw new UnsupportedOperationException();
    }
}
