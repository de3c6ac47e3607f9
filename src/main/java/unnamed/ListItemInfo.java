package unnamed;

/** A visible item of a lazy list. */
public final class ListItemInfo {
    public final int index;

    public ListItemInfo(int index) {
        this.index = index;
    }
}
