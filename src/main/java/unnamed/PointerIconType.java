package unnamed;

/** The pointer icon that a view shows. */
public interface PointerIconType {
}
