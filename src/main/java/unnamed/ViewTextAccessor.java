/*
 * Static helpers that read and write a view's accessibility pane title and its accessibility
 * heading flag.
 */
package unnamed;

import android.view.View;

/** A view's accessibility pane title (text) and heading flag. */
public final class ViewTextAccessor {
    private ViewTextAccessor() {
    }

    public static CharSequence getText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setText(View view, CharSequence text) {
        view.setAccessibilityPaneTitle(text);
    }

    public static Boolean getFlag(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setFlag(View view, Boolean flag) {
        // A null flag clears the heading instead of being unboxed, which would throw
        // NullPointerException.
        view.setAccessibilityHeading(flag != null && flag);
    }
}
