package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class LiveUpdates {
    public static LiveUpdates INSTANCE;
    public static LiveUpdates PROGRESS;
    public static boolean verifyScreenshot(com.facebook.react.bridge.ReactApplicationContext p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public static boolean isLiveUpdateEnabled(com.facebook.react.bridge.ReactApplicationContext p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T clearState(com.facebook.react.bridge.ReactApplicationContext p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T loadState(com.facebook.react.bridge.ReactApplicationContext p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T saveState(com.facebook.react.bridge.ReactApplicationContext p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public <T> T publish(Object p0, Object p1, String p2) {
        throw new UnsupportedOperationException();
    }
}
