package unnamed;

/**
 * Where a layout places its measured children, in the density it was measured in; inScrollFrame
 * is set while a scroll container places its content.
 */
public abstract class PlacementContext implements PlacementScope {
    public boolean inScrollFrame;
    public float density = 1.0f;

    public static void place(PlacementContext context, PlaceableItem placeable, int x, int y) {
        context.place(placeable, x, y);
    }

    /** Places the child in a layer of its own; the layer is drawn by the engine (not rebuilt). */
    public static void placeWithLayer(PlacementContext context, PlaceableItem placeable, int x, int y, Object layerBlock, int defaults) {
        context.place(placeable, x, y);
    }
}
