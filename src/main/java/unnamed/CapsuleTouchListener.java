/*
 * Folds an expanded capture card back into its pill (mode 1) when a touch lands outside its
 * window, then renders it again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A touch outside the expanded capture card folds it back into its pill. */
public final class CapsuleTouchListener implements View.OnTouchListener {
    public final int kind;
    public final LiveUpdateOverlay capsule;

    public CapsuleTouchListener(int kind, LiveUpdateOverlay capsule) {
        this.kind = kind;
        this.capsule = capsule;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only outside touches on a card that is not already a pill are consumed; any other event
        // returns false, so normal handling goes on.
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE && capsule.mode != 1) {
            capsule.mode = 1;
            capsule.render();
            return true;
        }
        return false;
    }
}
