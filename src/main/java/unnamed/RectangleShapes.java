/*
 * Supplies a shape source whose outline is a rectangle with zero corner radius.
 */
package unnamed;

/** The plain rectangle. */
public final class RectangleShapes {
    public static final ShapeSource RECTANGLE = (size, direction, density) -> Outlines.roundRect(size, 0.0f);

    private RectangleShapes() {
    }
}
