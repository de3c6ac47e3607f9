package unnamed;

import ai.belnovo.capture.FloatingCaptureService;

import android.animation.ValueAnimator;

/** Kind 0: three seconds after it shows, the floating button fades to half strength. */
public final class AutoHideRunnable implements Runnable {
    public final FloatingCaptureService service;
    public final int kind;

    public AutoHideRunnable(FloatingCaptureService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.5f).setDuration(300L);
        service.setAnimator(animator);
        animator.start();
    }
}
