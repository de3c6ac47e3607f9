// Stand-in for Expo UI's CircularProgressIndicatorProps view props: only the members this app calls.
package expo.modules.ui;

import android.graphics.Color;

import java.util.List;

public final class CircularProgressIndicatorProps {
    public Float progress;
    public Color color;
    public Color trackColor;
    public Float strokeWidth;
    public String strokeCap;
    public Float gapSize;
    public List modifiers;

    public Float getProgress() {
        return progress;
    }

    public Color getColor() {
        return color;
    }

    public Color getTrackColor() {
        return trackColor;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public String getStrokeCap() {
        return strokeCap;
    }

    public Float getGapSize() {
        return gapSize;
    }

    public List getModifiers() {
        return modifiers;
    }
}
