package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableToBitmap {
    /**
     * A bitmap drawable's own bitmap, else the drawable drawn into a pooled bitmap of the target
     * size (or its intrinsic size); null when no size is known.
     */
    public static DrawableBitmapResource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return new DrawableBitmapResource(((BitmapDrawable) drawable).getBitmap(), null);
        }
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new DrawableBitmapResource(bitmap, pool);
    }
}
