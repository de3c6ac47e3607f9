package unnamed;

/** Places children along a row. */
public interface HorizontalArrangement {
    void arrangeHorizontal(LayoutDensity density, int totalSize, int[] sizes, LayoutDirectionKind direction, int[] outPositions);
}
