package unnamed;

/** The shape a graphics layer clips to and casts its shadow with. */
public interface LayerShape {
}
