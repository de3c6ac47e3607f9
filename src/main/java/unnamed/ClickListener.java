package unnamed;

import android.view.View;

/** A live-update card control (kind 0 button, 1 ring, 2 pill, 3 close) sending its action. */
public final class ClickListener implements View.OnClickListener {
    public final LiveUpdateOverlay overlay;
    public final CardAction action;
    public final int kind;

    public ClickListener(LiveUpdateOverlay overlay, CardAction action, int kind) {
        this.overlay = overlay;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        overlay.dispatchAction(action);
    }
}
