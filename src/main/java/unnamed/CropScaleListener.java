/*
 * Resizes the crop rectangle of a CropOverlayView during a pinch, replacing it with a box centred
 * on the gesture focus whose width and height equal the current finger spans, then redraws the
 * view.
 */
package unnamed;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import com.canhub.cropper.CropOverlayView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CropOverlayView overlay;

    public CropScaleListener(CropOverlayView cropOverlayView) {
        this.overlay = cropOverlayView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        CropOverlayView cropOverlayView = this.overlay;
        RectF tempCropRect = cropOverlayView.u0.getTempCropRect();
        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();
        float currentSpanY = detector.getCurrentSpanY() / 2.0f;
        float currentSpanX = detector.getCurrentSpanX() / 2.0f;
        float f = focusY - currentSpanY;
        float f2 = focusX - currentSpanX;
        float f3 = focusX + currentSpanX;
        float f4 = focusY + currentSpanY;
        // The box is applied only if it lies inside 0 to getMaxRight and 0 to getMaxBottom and has
        // positive width; zero height passes. Focus (200, 300) with spans 100 and 80 gives (150,
        // 260, 250, 340). A rejected box leaves the crop unchanged.
        if (f2 < f3 && f <= f4 && f2 >= 0.0f && f3 <= cropOverlayView.u0.getMaxRight() && f >= 0.0f && f4 <= cropOverlayView.u0.getMaxBottom()) {
            tempCropRect.set(f2, f, f3, f4);
            cropOverlayView.u0.cropRect.set(tempCropRect);
            cropOverlayView.invalidate();
        }
        return true;
    }
}
