package unnamed;

import android.graphics.Color;

/** The live-update surfaces' accent colour. */
public final class ThemeColors2 {
    public static final int ACCENT = Color.rgb(200, 240, 74);
}
