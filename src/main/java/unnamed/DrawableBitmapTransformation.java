/*
 * Applies a bitmap transformation to a drawable in three steps: it converts the drawable to a
 * pooled bitmap resource, runs the wrapped transformation on that, and wraps the result back as a
 * drawable resource. The disk cache key, equality and hash all come from the wrapped
 * transformation alone. Two instances that differ only in isFallbackAllowed therefore count as
 * equal and share cache entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements ImageTransformation {
    public final ImageTransformation transformation;
    public final boolean isFallbackAllowed;

    public DrawableBitmapTransformation(ImageTransformation transformation, boolean isFallbackAllowed) {
        this.transformation = transformation;
        this.isFallbackAllowed = isFallbackAllowed;
    }

    @Override
    public ImageResource transform(Context context, ImageResource drawableResource, int outWidth, int outHeight) {
        final BitmapPool bitmapPool = Glide.get(context).y;
        final Drawable drawable = (Drawable) drawableResource.get();

        // Conversion uses the pool taken from Glide and the requested size; a null result means
        // the drawable could not be turned into a bitmap.
        final DrawableBitmapResource bitmapResource = DrawableToBitmap.convert(bitmapPool, drawable, outWidth, outHeight);

        // A failed conversion skips the wrapped transformation: with isFallbackAllowed set it
        // reports the drawable and returns null, otherwise it hands back the input resource
        // untouched.
        if (bitmapResource == null) {
            if (isFallbackAllowed) {
                Logger3.report("Unable to convert ", drawable, " to a Bitmap");
            }

            return isFallbackAllowed ? null : drawableResource;
        }

        final ImageResource transformedBitmapResource = transformation.transform(context, bitmapResource, outWidth, outHeight);

        // An equal result means the transformation changed nothing, so the intermediate bitmap is
        // recycled and the original drawable resource is returned instead of a new wrapper.
        if (transformedBitmapResource.equals(bitmapResource)) {
            transformedBitmapResource.recycle();
            return drawableResource;
        }

        final Resources resources = context.getResources();

        return new DrawableBitmapResource(resources, transformedBitmapResource);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            final DrawableBitmapTransformation other = (DrawableBitmapTransformation)obj;

            return transformation.equals(other.transformation);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }
}
