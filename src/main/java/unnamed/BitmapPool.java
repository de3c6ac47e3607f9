package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Glide's pool of bitmaps to draw into again. */
public final class BitmapPool {
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /** A pooled bitmap of that size and config, cleared, or a new one. */
    public final synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                bitmaps.remove(i);
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }

    public final synchronized void put(Bitmap bitmap) {
        if (bitmap.isMutable() && !bitmap.isRecycled()) {
            bitmaps.add(bitmap);
        }
    }
}
