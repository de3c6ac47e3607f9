package unnamed;

/** A measure scope that tells a lookahead pass from the real one. */
public interface LayoutScope extends MeasureContext {
    boolean isLookingAhead();
}
