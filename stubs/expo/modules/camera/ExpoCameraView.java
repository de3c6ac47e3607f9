// Stand-in for Expo Camera's ExpoCameraView: camera devices are not rebuilt, so the view only keeps
// the settings that the app's prop setters read and write (picture size, auto focus, ratio, barcode settings).
package expo.modules.camera;

import android.content.Context;
import android.widget.FrameLayout;

import expo.modules.camera.records.BarcodeSettings;
import expo.modules.camera.records.CameraRatio;
import expo.modules.camera.records.FocusMode;

public final class ExpoCameraView extends FrameLayout {
    private String pictureSize = "";
    private FocusMode autoFocus = FocusMode.OFF;
    private CameraRatio ratio;
    private BarcodeSettings barcodeScannerSettings;

    public ExpoCameraView(Context context) {
        super(context);
    }

    public String getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }

    public FocusMode getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(FocusMode autoFocus) {
        this.autoFocus = autoFocus;
    }

    public CameraRatio getRatio() {
        return ratio;
    }

    public void setRatio(CameraRatio ratio) {
        this.ratio = ratio;
    }

    public void setBarcodeScannerSettings(BarcodeSettings settings) {
        this.barcodeScannerSettings = settings;
    }
}
