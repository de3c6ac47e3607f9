package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A layout that a DelayedLayoutRunnable (kind 0) hands a pending offset to: the offset's sign is
 * dispatched to the listener and the content is moved by it; a suppressed layout gets 0.
 */
public class LayoutA extends FrameLayout {
    public Object pendingAnimation;
    public boolean suppressed;
    public int lastOffset;

    public LayoutA(Context context) {
        super(context);
    }

    public void dispatchOffset(int offset) {
        lastOffset = offset;
    }

    public void applyOffset(int dx, int dy) {
        scrollBy(dx, dy);
    }
}
