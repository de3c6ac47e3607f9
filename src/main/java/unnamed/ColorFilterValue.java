package unnamed;

import android.graphics.ColorFilter;

/** A color filter applied while drawing. */
public final class ColorFilterValue {
    public final ColorFilter filter;

    public ColorFilterValue(ColorFilter filter) {
        this.filter = filter;
    }
}
