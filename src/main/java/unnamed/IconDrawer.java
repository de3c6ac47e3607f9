/*
 * Draws status icons into 96 by 96 ARGB bitmaps. createIcon fills a dark disc, switches the paint
 * to a 6-unit white round-capped stroke, then picks one glyph from a TaskState. Each draw helper
 * strokes one glyph in the same 96-unit coordinate space with the caller's paint; drawPolyline
 * joins three points and is reused for check marks. toDurationMillis is a separate
 * seconds-to-milliseconds conversion.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class IconDrawer {

    public static void drawCalendar(Canvas c, Paint p) {
        c.drawRoundRect(new RectF(22f, 25f, 74f, 74f), 7f, 7f, p);
        c.drawLine(22f, 40f, 74f, 40f, p);
        c.drawLine(35f, 19f, 35f, 31f, p); c.drawLine(61f, 19f, 61f, 31f, p);
        c.drawCircle(38f, 53f, 1.5f, p); c.drawCircle(58f, 53f, 1.5f, p);
        c.drawCircle(38f, 65f, 1.5f, p); c.drawCircle(58f, 65f, 1.5f, p);
    }

    /**
     * Each call allocates a new Path, and the three points are joined by two segments without
     * closing the path.
     */
    public static void drawPolyline(Canvas c, Paint p, float x1, float y1, float x2, float y2, float x3, float y3) {
        Path pth = new Path(); pth.moveTo(x1,y1); pth.lineTo(x2,y2); pth.lineTo(x3,y3); c.drawPath(pth, p);
    }

    public static void drawList(Canvas c, Paint p) {
        drawPolyline(c, p, 23f,29f, 28f,34f, 37f,24f);
        drawPolyline(c, p, 23f,49f, 28f,54f, 37f,44f);
        drawPolyline(c, p, 23f,69f, 28f,74f, 37f,64f);
        c.drawLine(48f,29f, 73f,29f, p);
        c.drawLine(48f,49f, 73f,49f, p);
        c.drawLine(48f,69f, 73f,69f, p);
    }

    public static void drawProgress(Canvas c, Paint p, int pct) {
        c.drawCircle(48f, 43f, 10f, p);
        c.drawArc(new RectF(30f, 51f, 66f, 75f), 198f, 144f, false, p);
        // Only pct 2 draws the open ring plus the cross at the top right. The ring runs from -74
        // to 250 degrees, leaving a 36-degree gap around the top at 270. Any other value draws a
        // full circle of radius 34 around the circle and arc drawn first.
        if (pct == 2) {
            c.drawArc(new RectF(18f, 18f, 78f, 78f), -74f, 324f, false, p);
            c.drawLine(69f, 22f, 85f, 22f, p); c.drawLine(77f, 14f, 77f, 30f, p);
        } else {
            c.drawCircle(48f, 48f, 34f, p);
        }
    }

    public static void drawBulb(Canvas c, Paint p) {
        c.drawCircle(48f, 42f, 18f, p);
        c.drawLine(39f,59f, 43f,70f, p); c.drawLine(57f,59f, 53f,70f, p);
        c.drawLine(41f,70f, 55f,70f, p); c.drawLine(43f,77f, 53f,77f, p);
    }

    public static void drawFlame(Canvas c, Paint p) {
        Path pth = new Path();
        pth.moveTo(30f, 73f);
        pth.cubicTo(23f, 63f, 22f, 55f, 27f, 50f);
        pth.cubicTo(31f, 46f, 35f, 49f, 38f, 53f);
        pth.lineTo(32f, 36f);
        pth.cubicTo(30f, 30f, 37f, 27f, 40f, 33f);
        pth.lineTo(46f, 45f);
        pth.lineTo(43f, 26f);
        pth.cubicTo(42f, 20f, 50f, 19f, 52f, 25f);
        pth.lineTo(56f, 42f);
        pth.lineTo(58f, 31f);
        pth.cubicTo(59f, 25f, 67f, 26f, 67f, 33f);
        pth.lineTo(66f, 48f);
        pth.cubicTo(76f, 55f, 73f, 72f, 61f, 78f);
        pth.cubicTo(49f, 84f, 36f, 80f, 30f, 73f);
        c.drawPath(pth, p);
        c.drawLine(68f, 20f, 75f, 25f, p);
        c.drawLine(76f, 31f, 82f, 32f, p);
    }

    public static void drawStand(Canvas c, Paint p) {
        c.drawArc(new RectF(25f, 23f, 71f, 72f), 195f, 150f, false, p);
        c.drawLine(25f,53f, 25f,69f, p); c.drawLine(71f,53f, 71f,69f, p);
        c.drawLine(20f,70f, 76f,70f, p);
        c.drawCircle(48f, 78f, 2f, p);
    }

    public static Bitmap createIcon(TaskState s) {
        Bitmap bmp = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.rgb(28, 30, 31));
        // The disc has radius 46 and is centred at 48, so it leaves a 2-pixel transparent margin
        // inside the 96-pixel bitmap. The antialias flag smooths its edge.
        c.drawCircle(48f, 48f, 46f, p);

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeWidth(6f);
        p.setColor(Color.WHITE);

        // A null TaskState is treated as status 1, and further down as task type 6 and operation
        // 6.
        int state = s == null ? 1 : s.status;
        // Status 6 draws a single check polyline, and status 7 draws a closed warning triangle
        // with a bar and a dot. Both take priority over the task type.
        if (state == 6) {
            drawPolyline(c, p, 25f,49f, 42f,66f, 73f,31f);
        } else if (state == 7) {
            Path warn = new Path();
            warn.moveTo(48f, 21f);
            warn.lineTo(76f, 74f);
            warn.lineTo(20f, 74f);
            warn.close();
            c.drawPath(warn, p);
            c.drawLine(48f, 39f, 48f, 57f, p);
            c.drawPoint(48f, 66f, p);
        } else {
            int c2 = s == null ? 6 : s.taskType;
            // Status 4 or task type 5 forces the list glyph before the type is mapped. Other types
            // go through EnumOrdinals.ordinal, and ordinals without a case also draw the list.
            if (state == 4 || c2 == 5) {
                drawList(c, p);
            } else {
                switch (EnumOrdinals.ordinal(c2)) {
                    case 0:
                        drawCalendar(c,p);
                        break;

                    case 1:
                        drawProgress(c,p, s == null ? 6 : s.operation);
                        break;

                    case 2:
                        drawStand(c,p);
                        break;

                    case 3:
                        drawFlame(c,p);
                        break;

                    default:
                        drawList(c,p);
                }
            }
        }
        return bmp;
    }

    // Seconds to milliseconds; missing or non-finite input counts as 10 s, result is at least 100 ms.
    public static final long toDurationMillis(Double seconds) {
        if (seconds == null) seconds = 10.0;
        // Math.abs of NaN or of an infinity fails the check, so such input becomes null and falls
        // back to 10.0. Examples: 2.5 gives 2500 ms; 0.05 gives 50, which is raised to 100; -3
        // gives -3000, which is also raised to 100.
        if (!(Math.abs(seconds) <= Double.MAX_VALUE)) seconds = null;
        double secs = seconds != null ? seconds : 10.0;
        long ms = (long)(secs * 1000);
        if (ms < 100L) return 100L;
        return ms;
    }
}
