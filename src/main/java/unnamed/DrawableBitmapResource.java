/*
 * Wraps either a pooled bitmap or another image resource; get hands out the bitmap or a fresh
 * drawable around the wrapped bitmap, and recycle gives it back to whichever owner applies.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap resource: either a bitmap from a pool, or a bitmap resource shown as a drawable with
 * the app's resources.
 */
public final class DrawableBitmapResource implements ImageResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;
    public final Resources resources;
    public final ImageResource bitmapResource;

    public DrawableBitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
        this.resources = null;
        this.bitmapResource = null;
    }

    public DrawableBitmapResource(Resources resources, ImageResource bitmapResource) {
        this.bitmap = null;
        this.pool = null;
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Object get() {
        // A new drawable is built on each call, around whatever bitmap the wrapped resource
        // returns.
        return bitmapResource == null ? bitmap : new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public final void recycle() {
        // The wrapped resource takes precedence; with neither wrapped resource nor pool, recycle
        // does nothing.
        if (bitmapResource != null) {
            bitmapResource.recycle();
        } else if (pool != null) {
            pool.put(bitmap);
        }
    }
}
