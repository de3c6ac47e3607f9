// Stand-in for Expo UI's graphics-layer record (the props the JS side sets on a view's layer):
// only the fields that the app's layer block reads.
package expo.modules.ui.convertibles;

import android.graphics.Color;

public class GraphicsLayerParams {
    public float cameraDistance = 8.0f;
    public float transformOriginX = 0.5f;
    public float transformOriginY = 0.5f;
    public boolean clip;
    public Color ambientShadowColor;
    public Color spotShadowColor;

    public float getCameraDistance() {
        return cameraDistance;
    }

    public float getTransformOriginX() {
        return transformOriginX;
    }

    public float getTransformOriginY() {
        return transformOriginY;
    }

    public boolean getClip() {
        return clip;
    }

    public Color getAmbientShadowColor() {
        return ambientShadowColor;
    }

    public Color getSpotShadowColor() {
        return spotShadowColor;
    }
}
