// Stand-in for the image cropper's CropOverlayView: a view with its crop window handler under the
// R8 name u0 that the app's pinch listener reads (no published build has that name).
package com.canhub.cropper;

import android.content.Context;
import android.view.View;

public final class CropOverlayView extends View {
    public final CropWindowHandler u0;

    public CropOverlayView(Context context, CropWindowHandler handler) {
        super(context);
        this.u0 = handler;
    }
}
