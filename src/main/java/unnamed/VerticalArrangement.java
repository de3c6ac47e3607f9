package unnamed;

/** Places children along a column. */
public interface VerticalArrangement {
    void arrangeVertical(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions);
}
