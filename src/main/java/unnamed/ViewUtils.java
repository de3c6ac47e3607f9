package unnamed;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The id of the rendering surface that holds the view: -1, as this host renders no Fabric
     * surfaces.
     */
    public static int getSurfaceId(View view) {
        return -1;
    }
}
