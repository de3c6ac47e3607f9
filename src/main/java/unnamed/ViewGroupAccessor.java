/*
 * Interface for managing a parent view's children through the view passed in. The default
 * removeAllViews is built only from getChildCount and removeViewAt.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.UiThreadUtil;

public interface ViewGroupAccessor extends ViewParentManager {

    public default void removeAllViews(View receiver) {
        receiver.getClass();
        // Throws unless called on the UI thread.
        UiThreadUtil.assertOnUiThread();
        // Removing from the last index down keeps the remaining indices valid as children are
        // removed.
        for (int ii = getChildCount(receiver) - 1; -1 < ii; ii--) {
            removeViewAt(receiver, ii);
        }
    }

    public void addView(View receiver, View child, int index);

    public View getChildAt(View receiver, int index);

    public int getChildCount(View receiver);

    public void removeViewAt(View receiver, int index);
}
