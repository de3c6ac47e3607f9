/*
 * Draws a progress ring that animates over 300 ms from a start percentage to an end percentage.
 * The constructor starts the animation, and onDraw paints a faint white track with an accent arc
 * from the top.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A progress ring: a faint track and an accent arc that moves from one percentage to another. */
public final class RingProgressView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public RingProgressView(Context context, int from, int to) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Negative percentages are clamped to 0, but values above 100 are not capped.
        progress = Math.max(0, from);
        ValueAnimator animator = ValueAnimator.ofFloat(progress, Math.max(0, to));
        animator.setDuration(300L);
        animator.addUpdateListener(a -> {
            // Each frame stores the animated value and invalidates the view, so onDraw repaints
            // with it.
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width, and the bounds are inset by one stroke.
        float stroke = getWidth() / 10f;
        paint.setStrokeWidth(stroke);
        RectF bounds = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // An alpha of 51 out of 255 makes the track about 20% opaque.
        paint.setColor(Color.argb(51, 255, 255, 255));
        canvas.drawOval(bounds, paint);
        paint.setColor(ThemeColors2.ACCENT);
        // At 3.6 degrees per percent, 25 sweeps 90 degrees clockwise from -90, which is the top.
        canvas.drawArc(bounds, -90f, 3.6f * progress, false, paint);
    }
}
