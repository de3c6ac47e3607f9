/*
 * Draws a faint full ring, then a bright arc over it for the share of the overlay's duration that
 * has passed. While that share is below one, it schedules its own redraws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** The expanded setup overlay's indicator: a ring filling as the Live Update test's time runs. */
public final class ProgressIndicatorView extends View {
    public final SetupProgressOverlay overlay;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressIndicatorView(SetupProgressOverlay overlay, Context context) {
        super(context);
        this.overlay = overlay;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width, and the oval is inset by it on each side; a 100 px
        // view gets a 10 px stroke and bounds from 10 to 90.
        float stroke = getWidth() / 10f;
        paint.setStrokeWidth(stroke);
        RectF bounds = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.argb(51, 255, 255, 255));
        canvas.drawOval(bounds, paint);
        // With no positive duration the ring is full; otherwise 3000 ms left of 10000 gives 0.7,
        // drawn as a 252-degree arc starting at the top (-90).
        float done = overlay.durationMillis <= 0L ? 1f
                : 1f - overlay.updater.remainingMillis() / (float) overlay.durationMillis;
        paint.setColor(Color.rgb(200, 240, 74));
        canvas.drawArc(bounds, -90f, 360f * done, false, paint);
        // Redraws every 250 ms until the ring is full, then stops.
        if (done < 1f) {
            postInvalidateDelayed(250L);
        }
    }
}
