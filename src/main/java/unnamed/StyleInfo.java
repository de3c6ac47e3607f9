package unnamed;

/** A paragraph style of annotated text. */
public interface StyleInfo {
}
