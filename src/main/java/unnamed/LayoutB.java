package unnamed;

import android.content.Context;

/** The layout of DelayedLayoutRunnable's kind 1: its offset moves the content on the second axis. */
public class LayoutB extends LayoutA {
    public LayoutB(Context context) {
        super(context);
    }
}
