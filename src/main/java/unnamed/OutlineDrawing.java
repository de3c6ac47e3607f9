/*
 * Adds a shape outline to a path as its rounded rect, after the path's earlier shapes.
 */
package unnamed;

/** Adds outlines to paths. */
public final class OutlineDrawing {
    private OutlineDrawing() {
    }

    public static void addOutline(OutlinePath path, ShapeOutline outline) {
        OutlinePath.addRoundRect(path, outline.rect);
    }
}
