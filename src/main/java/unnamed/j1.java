package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class j1 {
    public j1(int p0, UploadConfigManager p1, Class p2, String p3, String p4, int p5, int p6) {
    }
    public j1(int p0, UploadConfigStore p1, Class p2, String p3, String p4, int p5, int p6) {
    }
    public j1() {
    }
    public <T> T invoke(l2c p0) {
        throw new UnsupportedOperationException();
    }
}
