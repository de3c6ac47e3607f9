package unnamed;

/** Content of an animated shape layer. */
public interface ShapeContent {
}
