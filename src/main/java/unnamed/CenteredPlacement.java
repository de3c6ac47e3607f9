/*
 * Works as a placement lambda: given a placement scope, it places the child so that the box's
 * leftover space splits evenly on each side.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places a child centred in a box of the given size. */
public final class CenteredPlacement implements Function1 {
    public final int width;
    public final int height;
    public final PlaceableItem placeable;

    public CenteredPlacement(int width, int height, PlaceableItem placeable) {
        this.width = width;
        this.height = height;
        this.placeable = placeable;
    }

    /**
     * Offsets round half up: a 100-wide box with a 45-wide child gives 27.5, placed at x 28. A
     * child larger than the box gets a negative offset.
     */
    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(this.placeable, Math.round((this.width - this.placeable.width) / 2.0f), Math.round((this.height - this.placeable.height) / 2.0f));
        return Unit.INSTANCE;
    }
}
