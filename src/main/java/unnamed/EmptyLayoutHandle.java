package unnamed;

/** A layout that holds nothing. */
public final class EmptyLayoutHandle implements LayoutHandle {
}
