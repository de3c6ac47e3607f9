package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class LiveUpdateState {
    public String id;
    public boolean homeRequested;
    public Long returnedAt;
    public Long startedAt;
    public boolean isActive(long p0) {
        throw new UnsupportedOperationException();
    }
    public static <T> T copy(LiveUpdateState p0, Object p1, Object p2, int p3) {
        throw new UnsupportedOperationException();
    }
    public boolean canConfirm(long p0, String p1) {
        throw new UnsupportedOperationException();
    }
}
