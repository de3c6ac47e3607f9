/*
 * Draws a mention as a replacement span: its text in the span's typeface, padded on both sides,
 * over a translucent rounded rectangle in the same hue. getSize and draw measure the same way and
 * add the same padding, so the width reported to the layout matches the chip that is drawn. Both
 * put the paint's typeface back before returning, and draw also restores its color, because the
 * paint is shared with the surrounding text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * A mention in a message ("@ name"): its text in the emphasis typeface on a tinted rounded chip.
 * The font scale caps the chip's padding growth like the message caps its text size.
 */
public final class MentionSpan extends ReplacementSpan {
    public final String value;
    public final float density;
    public final Typeface typeface;
    public final float fontScale;

    public MentionSpan(String value, float density, Typeface typeface, float fontScale) {
        this.value = value;
        this.density = density;
        this.typeface = typeface;
        this.fontScale = fontScale;
    }

    private float padding() {
        // 6 dp per side, scaled by the font scale capped at 1.3; at density 2 and font scale 1.5
        // this gives 6 × 2 × 1.3 = 15.6 px.
        return 6f * density * Math.min(fontScale, 1.3f);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Typeface previous = paint.getTypeface();
        paint.setTypeface(typeface);
        float width = paint.measureText(text, start, end);
        paint.setTypeface(previous);
        if (fm != null) {
            // Runs after the typeface is restored, so the line keeps the surrounding text's
            // metrics.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(width + 2 * padding());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        Typeface previous = paint.getTypeface();
        paint.setTypeface(typeface);
        float width = paint.measureText(text, start, end) + 2 * padding();
        paint.setColor(0x407FCCF3);
        // The chip fills the line from top to bottom, with an 8 dp corner radius.
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), 8f * density, 8f * density, paint);
        paint.setColor(0xFF7FCCF3);
        canvas.drawText(text, start, end, x + padding(), y, paint);
        paint.setColor(color);
        paint.setTypeface(previous);
    }
}
