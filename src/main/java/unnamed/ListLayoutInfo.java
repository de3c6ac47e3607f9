package unnamed;

import java.util.List;

/** The visible items of a lazy list, in order. */
public final class ListLayoutInfo {
    public final List visibleItems;

    public ListLayoutInfo(List visibleItems) {
        this.visibleItems = visibleItems;
    }
}
