package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class UploadConfigManager {
    public UploadConfigManager(ScreenshotStore p0, zg p1, j1 p2, ng1 p3) {
    }
    public UploadConfigManager() {
    }
}
