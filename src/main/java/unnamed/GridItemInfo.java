package unnamed;

/** A visible item of a lazy grid: its row and column. */
public final class GridItemInfo {
    public final int row;
    public final int column;

    public GridItemInfo(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
