package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Dims a live-update card control while it is pressed (kind 0 button, 1 pill, 2 close). */
public final class TouchListener implements View.OnTouchListener {
    public final LiveUpdateOverlay overlay;
    public final int kind;
    public final CardAction action;

    public TouchListener(LiveUpdateOverlay overlay, int kind, CardAction action) {
        this.overlay = overlay;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int masked = event.getActionMasked();
        if (masked == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.7f);
        } else if (masked == MotionEvent.ACTION_UP || masked == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
