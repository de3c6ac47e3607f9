package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ObservableData {
    public java.util.Collection observers;
    public static <T> T assertMainThread(String p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T removeObserver(DataObserver p0) {
        throw new UnsupportedOperationException();
    }
}
