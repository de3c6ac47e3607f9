package unnamed;

/** A shape: its outline at a size, in a layout direction and density. */
public interface ShapeSource {
    ShapeOutline createOutline(long size, LayoutDirectionKind direction, DensityScale density);
}
