package unnamed;

/** The squircle that a rectangle turns into: corners of 28 dp, the radius the transition ends at. */
public final class SquircleShapes {
    public static final ShapeSource SQUIRCLE = (size, direction, density) -> Outlines.roundRect(size, density.dpToPx(28.0f));

    private SquircleShapes() {
    }
}
