package unnamed;

import android.graphics.Paint;

/** Reads an Android paint's color as a packed color. */
public final class PaintColors {
    public static final PaintColors INSTANCE = new PaintColors();

    public long getColor(Paint paint) {
        return ((long) paint.getColor()) << 32;
    }
}
