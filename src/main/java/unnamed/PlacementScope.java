package unnamed;

/** Where measured children are placed, at pixel offsets. */
public interface PlacementScope {
    void place(PlaceableItem placeable, int x, int y);
}
