package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CapsuleTouchListener implements android.view.View.OnTouchListener {
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return false;
    }
    public CapsuleTouchListener(int p0, CaptureCapsule p1) {
    }
    public CapsuleTouchListener() {
    }
}
