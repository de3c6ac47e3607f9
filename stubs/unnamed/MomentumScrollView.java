// Stand-in for React Native's ScrollView view (ReactScrollView) under the app's renamed name: a
// vertical ScrollView whose position can be moved while it scrolls.
package unnamed;

import android.content.Context;
import android.widget.ScrollView;

public class MomentumScrollView extends ScrollView {
    public MomentumScrollView(Context context) {
        super(context);
    }

    /** Moves the scroll position to (x, y); React Native keeps a running fling going from there. */
    public void scrollToPreservingMomentum(int x, int y) {
        scrollTo(x, y);
    }
}
