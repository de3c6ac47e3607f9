package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class vp7 {
    public vp7(int p0) {
    }
    public vp7() {
    }
    public static <T> T L(l2c p0, WidgetAttempt p1, gh1 p2) {
        throw new UnsupportedOperationException();
    }
}
