/*
 * Holds a width, a height and a map of extras, all returned unchanged by the getters.
 */
package unnamed;

import java.util.Map;

public final class SizedExtras implements SizedInfo {
    public final int width;
    public final int height;
    public final Map extras;

    public final Map getExtras() {
        return this.extras;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public SizedExtras(int width, int height, Map map) {
        this.width = width;
        this.height = height;
        // The map is stored by reference, not copied, so later changes the caller makes to it show
        // through getExtras.
        this.extras = map;
    }

}
