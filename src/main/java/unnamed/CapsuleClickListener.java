package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class CapsuleClickListener implements android.view.View.OnClickListener {
    public void onClick(android.view.View view) {
    }
    public CapsuleClickListener(int p0, CaptureCapsule p1) {
    }
    public CapsuleClickListener() {
    }
}
