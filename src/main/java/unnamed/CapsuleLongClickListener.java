package unnamed;

import android.view.View;

/** A long press switches the capture card between its pill (mode 1) and its expanded card (mode 2). */
public final class CapsuleLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final LiveUpdateOverlay capsule;

    public CapsuleLongClickListener(int kind, LiveUpdateOverlay capsule) {
        this.kind = kind;
        this.capsule = capsule;
    }

    @Override
    public boolean onLongClick(View view) {
        capsule.mode = capsule.mode == 1 ? 2 : 1;
        capsule.render();
        return true;
    }
}
