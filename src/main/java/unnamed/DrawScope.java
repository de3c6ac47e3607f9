package unnamed;

/** A measure scope that knows its layout direction. */
public interface DrawScope extends MeasureContext {
    LayoutDirectionKind getLayoutDirection();
}
