package unnamed;

/** Lays out a view. */
public interface ViewLayout {
}
