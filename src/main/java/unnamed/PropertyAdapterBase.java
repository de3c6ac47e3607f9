package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * An accessibility property of a view: read and written through the view's own API, compared
 * before a write, and announced as a content change (of contentChangeType) when it changed.
 */
public abstract class PropertyAdapterBase {
    public final int flags;
    public int tagKey;
    public Class valueType;
    public int contentChangeType;
    public int minSdk;

    protected PropertyAdapterBase(int flags) {
        this.flags = flags;
    }

    public abstract Object read(View view);

    public abstract void write(View view, Object value);

    public abstract boolean valuesDiffer(Object before, Object after);

    public final Object get(View view) {
        return read(view);
    }

    /** Writes the value where it differs from the view's, and announces the change. */
    public final void set(View view, Object value) {
        if (valuesDiffer(read(view), value)) {
            write(view, value);
            if (view.isAttachedToWindow()) {
                AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                event.setContentChangeTypes(contentChangeType);
                view.sendAccessibilityEventUnchecked(event);
            }
        }
    }
}
