package unnamed;

import android.content.Context;

/** The layout of DelayedLayoutRunnable's kind 2: its offset moves the content on the second axis. */
public class LayoutC extends LayoutA {
    public LayoutC(Context context) {
        super(context);
    }
}
