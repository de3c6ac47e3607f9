package unnamed;

/** A scroll position: the first visible item and its offset. */
public final class ScrollInfo {
    public final int firstVisibleItem;
    public final int offset;

    public ScrollInfo(int firstVisibleItem, int offset) {
        this.firstVisibleItem = firstVisibleItem;
        this.offset = offset;
    }
}
