/*
 * Draws a pulsing ring whose stroke width, radius and opacity follow the progress field, with an
 * endless one-second linear ValueAnimator whose update listener is bound to this view.
 * updateAnimation is the single gate: the attach, visibility and window-visibility callbacks all
 * call it, and it starts the animator only while the view is attached, shown and in a visible
 * window, cancelling and dropping it otherwise. Detaching also cancels the animator before the
 * superclass runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public final class IndeterminateSpinnerView extends View {
    /**
     * ARGB colour whose alpha is rescaled on every draw instead of used directly.
     */
    public final int color;
    public ValueAnimator animator;
    public final PathInterpolator interpolator;
    public final Paint paint;
    public float progress;

    public IndeterminateSpinnerView(Context context) {
        super(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // One eased curve is reused for both the scale and the fade in onDraw.
        this.interpolator = new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f);
        this.color = -1275068417;
        this.paint.setStyle(Paint.Style.STROKE);
        // Minimum size is 18dp each way, which is 36 pixels at density 2.
        setMinimumWidth(Math.round(getResources().getDisplayMetrics().density * 18.0f));
        setMinimumHeight(Math.round(18.0f * getResources().getDisplayMetrics().density));
        // Accessibility services skip this view.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public final void updateAnimation() {
        if (!isAttachedToWindow() || !isShown() || getWindowVisibility() != VISIBLE) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.animator = null;
                return;
            }
            return;
        }
        // At most one animator exists at a time, so repeated visibility callbacks do not stack
        // animations.
        if (this.animator == null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration(1000L);
            this.animator.setRepeatCount(-1);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(new AnimationListener(1, this));
            this.animator.start();
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PathInterpolator pathInterpolator = this.interpolator;
        float interpolation = pathInterpolator.getInterpolation(this.progress);
        // Scale runs from 0.1 to 1 and reaches 1 once the eased progress hits 0.7; at progress 0
        // it is 0.1.
        float min = (Math.min(1.0f, interpolation / 0.7f) * 0.9f) + 0.1f;
        float f = this.progress;
        float f2;
        // Opacity falls from 1 to 0.7 over the first 70 percent of the cycle, then from 0.7 to 0
        // over the rest; both pieces give 0.7 at progress 0.7, so there is no jump.
        if (f < 0.7f) {
            f2 = 1.0f - (pathInterpolator.getInterpolation(f / 0.7f) * 0.3f);
        } else {
            f2 = (1.0f - pathInterpolator.getInterpolation((f - 0.7f) / 0.3f)) * 0.7f;
        }
        Paint paint = this.paint;
        int i = this.color;
        paint.setColor(i);
        paint.setAlpha(Math.round(f2 * Color.alpha(i)));
        // The stroke is 2dp at full scale and thinner while the ring is small.
        paint.setStrokeWidth((getResources().getDisplayMetrics().density * 2.0f) * min);
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        float f4 = 2;
        // Radius is half the shorter side minus 1dp, never below 0, times the scale: a 36-pixel
        // view at density 2 gives 18 minus 2, so 16 times the scale.
        canvas.drawCircle(width, height, Math.max(0.0f, (Math.min(getWidth(), getHeight()) / f4) - getResources().getDisplayMetrics().density) * min, paint);
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        updateAnimation();
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        updateAnimation();
    }
}
