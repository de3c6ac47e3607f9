package unnamed;

import java.util.List;

/** The visible items of a lazy grid, in order, and its scroll orientation. */
public final class GridLayoutInfo {
    public final List visibleItems;
    public final PagerOrientation orientation;

    public GridLayoutInfo(List visibleItems, PagerOrientation orientation) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
    }
}
