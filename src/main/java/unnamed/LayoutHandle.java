package unnamed;

/** A created layout. */
public interface LayoutHandle {
}
