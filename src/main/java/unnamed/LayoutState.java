package unnamed;

/** The scroll state of a lazy layout, as its semantics read it. */
public interface LayoutState {
}
