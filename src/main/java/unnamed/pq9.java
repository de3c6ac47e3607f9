package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class pq9 {
    public pq9(ScreenshotStore p0, t1 p1, vp7 p2, j1 p3) {
    }
    public pq9() {
    }
    public static <T> T B(pq9 p0, l2c p1, WidgetAttempt p2) {
        throw new UnsupportedOperationException();
    }
}
