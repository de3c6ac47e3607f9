// Stand-in for the image cropper's crop window handler: the crop rectangle within the image bounds.
package com.canhub.cropper;

import android.graphics.RectF;

public final class CropWindowHandler {
    public final RectF cropRect = new RectF();
    private final RectF tempCropRect = new RectF();
    private final float maxRight;
    private final float maxBottom;

    public CropWindowHandler(float maxRight, float maxBottom) {
        this.maxRight = maxRight;
        this.maxBottom = maxBottom;
    }

    /** A scratch rectangle holding the current crop rectangle. */
    public RectF getTempCropRect() {
        tempCropRect.set(cropRect);
        return tempCropRect;
    }

    public float getMaxRight() {
        return maxRight;
    }

    public float getMaxBottom() {
        return maxBottom;
    }
}
