package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/** Transforms a loaded resource to the target size; its key goes into the disk cache key. */
public interface ImageTransformation {
    ImageResource transform(Context context, ImageResource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
