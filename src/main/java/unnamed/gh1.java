package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class gh1 {
    public gh1(pq9 p0, l2c p1, WidgetAttempt p2, int p3) {
    }
    public gh1() {
    }
}
