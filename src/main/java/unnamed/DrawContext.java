package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws on an Android canvas; size is the drawing area, packed as two floats (width high, height low). */
public final class DrawContext {
    public final Canvas canvas;
    public final long size;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /**
     * Fills a rect of the color (a packed Compose color) at the alpha; a set bit of defaults keeps the
     * default of top-left (2: the origin) and size (4: the rest of the area).
     */
    public static void drawRectDefault(DrawContext context, long color, long topLeft, long size, float alpha, ColorFilterValue colorFilter, int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        if ((defaults & 4) != 0) {
            size = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.size >> 32)) - left) << 32)
                    | (Float.floatToRawIntBits(Float.intBitsToFloat((int) context.size) - top) & 0xFFFFFFFFL);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((Colors.toArgb(color) & 0xFFFFFF) | (Math.round(Colors.alpha(color) * alpha * 255.0f) << 24));
        paint.setColorFilter(colorFilter != null ? colorFilter.filter : null);
        context.canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint);
    }
}
