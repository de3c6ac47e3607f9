package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CaptureCapsule {
    public Object contentIntent;
    public RefreshTicker updateRunnable;
    public android.os.Handler handler;
    public Object status;
    public Object actions;
    public Object title;
    public Object progress;
    public Object completed;
    public Object stale;
    public boolean attached;
    public android.content.Context context;
    public android.view.WindowManager windowManager;
    public android.widget.FrameLayout container;
    public android.view.WindowManager.LayoutParams layoutParams;
    public <T> T dp(int p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T render() {
        throw new UnsupportedOperationException();
    }
}
