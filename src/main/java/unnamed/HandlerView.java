package unnamed;

import android.view.View;

/**
 * The view a gesture handler is attached to, and the key that coalesces its events.
 */
public class HandlerView {
    public final View view;
    public final int eventKey;

    public HandlerView(View view, int eventKey) {
        this.view = view;
        this.eventKey = eventKey;
    }

    public View getView() {
        return view;
    }
}
