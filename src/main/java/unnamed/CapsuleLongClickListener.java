package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CapsuleLongClickListener implements android.view.View.OnLongClickListener {
    public boolean onLongClick(android.view.View view) {
        return false;
    }
    public CapsuleLongClickListener(int p0, CaptureCapsule p1) {
    }
    public CapsuleLongClickListener() {
    }
}
