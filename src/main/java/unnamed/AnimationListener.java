package unnamed;

import android.animation.ValueAnimator;

/**
 * One update listener for the app's value animators; kind picks the view it drives: 1 the
 * spinner's cycle, 5 the launch splash's timeline.
 */
public final class AnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 1: {
                IndeterminateSpinnerView spinner = (IndeterminateSpinnerView) target;
                spinner.progress = (Float) animator.getAnimatedValue();
                spinner.invalidate();
                return;
            }
            default: {
                SplashView splash = (SplashView) target;
                long elapsed = Math.min(animator.getCurrentPlayTime(), animator.getDuration());
                splash.timing.elapsed = elapsed;
                splash.updateAnimation(elapsed);
                // The timeline ends with the splash faded out: the presentation has finished.
                if (animator.getAnimatedFraction() >= 1.0F) {
                    animator.removeAllUpdateListeners();
                    NoArgFunction onFinished = splash.onFinished;
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                }
                return;
            }
        }
    }
}
