package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class MutablePreferences {
    public MutablePreferences(boolean p0) {
    }
    public MutablePreferences(java.util.LinkedHashMap p0, boolean p1) {
    }
    public MutablePreferences() {
    }
    public <T> T b() {
        throw new UnsupportedOperationException();
    }
    public <T> T d(PreferencesKey p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public <T> T a() {
        throw new UnsupportedOperationException();
    }
}
