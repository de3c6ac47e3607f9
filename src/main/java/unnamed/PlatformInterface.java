package unnamed;

import android.view.View;
import java.util.List;

/* A bundled library class, missing from the decompiled code: the prop setters of a platform view whose library is not in the build, so nothing takes the values. */
public final class PlatformInterface {
    private PlatformInterface() {
    }

    public static void setInt(View view, Integer value) {
    }

    public static void setFontSpec(View view, FontSpec spec) {
    }

    public static void setItems(View view, List items) {
    }
}
