package unnamed;

/** Loads a view's content. */
public interface ViewLoader {
}
