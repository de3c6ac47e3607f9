/*
 * Draws a done mark scaled to the view's current size: a filled accent disc, then a black check
 * with round caps drawn on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/** A done mark: an accent disc with a black check. */
public final class CheckmarkView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckmarkView(Context context) {
        super(context);
        setContentDescription("Done");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeColors2.ACCENT);
        // The radius is half the shorter side, so the disc stays round and inside the bounds even
        // when the view is not square.
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is a tenth of the view's width, and the check's points are fractions of
        // the width and height, so the check stretches with the view.
        paint.setStrokeWidth(w / 10f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        Path check = new Path();
        check.moveTo(w * 0.28f, h * 0.52f);
        check.lineTo(w * 0.44f, h * 0.68f);
        check.lineTo(w * 0.73f, h * 0.35f);
        canvas.drawPath(check, paint);
    }
}
