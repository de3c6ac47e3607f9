/*
 * Computes the position just outside the visible window of a list or grid, for stepping one item
 * or one line past either edge. z true looks past the last visible item; z false looks before the
 * first.
 */
package unnamed;

public final class AdjacentItems {
    public boolean reverse;
    public int index;
    public Object payload;
    public float weight;
    public int lane;

    public static int getAdjacentIndex(ListLayoutInfo layoutInfo, boolean z) {
        int i;
        // z selects the trailing edge; for example, visible indices 4 to 9 give 10 when z is true
        // and 3 when it is false.
        if (z) {
            i = ((ListItemInfo) ListUtils.last(layoutInfo.visibleItems)).index + 1;
        } else {
            i = ((ListItemInfo) ListUtils.first(layoutInfo.visibleItems)).index - 1;
        }
        return i;
    }

    public static int getAdjacentOffset(GridLayoutInfo layoutInfo, boolean z) {
        int i;
        PagerOrientation orientation = PagerOrientation.Vertical;
        // Vertical layouts step by row and all others by column, so a last visible item in row 7
        // gives 8.
        if (z) {
            GridItemInfo lastItem = (GridItemInfo) ListUtils.last(layoutInfo.visibleItems);
            if (layoutInfo.orientation == orientation) {
                i = lastItem.row;
            } else {
                i = lastItem.column;
            }
            return i + 1;
        }
        GridItemInfo firstItem = (GridItemInfo) ListUtils.first(layoutInfo.visibleItems);
        if (layoutInfo.orientation == orientation) {
            i = firstItem.row;
        } else {
            i = firstItem.column;
        }
        return i - 1;
    }
}
