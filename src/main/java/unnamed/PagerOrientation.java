package unnamed;

/** The axis along which a list, grid or pager scrolls. */
public enum PagerOrientation {
    Vertical,
    Horizontal
}
