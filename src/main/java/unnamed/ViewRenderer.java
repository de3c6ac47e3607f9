package unnamed;

/** Renders a view. */
public interface ViewRenderer {
}
