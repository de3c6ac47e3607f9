package unnamed;

/** The outline of a shape at a size: a rect whose corners may be rounded. */
public final class ShapeOutline {
    public final CornerRect rect;

    public ShapeOutline(CornerRect rect) {
        this.rect = rect;
    }
}
