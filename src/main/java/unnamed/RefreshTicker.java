package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class RefreshTicker implements Runnable {
    public void run() {
    }
    public RefreshTicker(int p0, android.app.Application p1) {
    }
    public RefreshTicker() {
    }
}
