/*
 * Runs a deferred offset update on one of three frame layouts, chosen by kind, after clearing that
 * layout's pending-animation reference. The offset contributes only its sign, reduced to -1, 0 or
 * 1, and a layout whose suppressed flag is set receives 0 instead. The same value goes first to
 * dispatchOffset and then to applyOffset, in the first slot for kind 0 and, negated, in the second
 * slot for the other kinds.
 */
package unnamed;

import android.widget.FrameLayout;

public final class DelayedLayoutRunnable implements Runnable {
    /**
     * 0 targets LayoutA, 1 targets LayoutB, and any other value targets LayoutC.
     */
    public final int kind;
    public final float offset;
    public final FrameLayout view;

    public DelayedLayoutRunnable(FrameLayout view, float offset, int kind) {
        this.kind = kind;
        this.view = view;
        this.offset = offset;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LayoutA layoutA = (LayoutA) this.view;
                layoutA.pendingAnimation = null;
                int signum = (int) Math.signum(this.offset);
                if (layoutA.suppressed) {
                    signum = 0;
                }
                layoutA.dispatchOffset(signum);
                layoutA.applyOffset(signum, 0);
                return;
            case 1:
                LayoutB layoutB = (LayoutB) this.view;
                layoutB.pendingAnimation = null;
                // Negated sign: an offset of -12.5 yields 1 here, where kind 0 would yield -1.
                int signum2 = (int) (-Math.signum(this.offset));
                if (layoutB.suppressed) {
                    signum2 = 0;
                }
                layoutB.dispatchOffset(signum2);
                layoutB.applyOffset(0, signum2);
                return;
            default:
                LayoutC layoutC = (LayoutC) this.view;
                layoutC.pendingAnimation = null;
                int signum3 = (int) (-Math.signum(this.offset));
                if (layoutC.suppressed) {
                    signum3 = 0;
                }
                layoutC.dispatchOffset(signum3);
                layoutC.applyOffset(0, signum3);
                return;
        }
    }
}
