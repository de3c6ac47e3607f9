package unnamed;

import android.graphics.Color;

/** Converts an Android color to a packed Compose color (sRGB: its ARGB int in the high 32 bits). */
public final class ColorConversions {
    public static long convert(Color color) {
        return ((long) color.toArgb()) << 32;
    }
}
