package unnamed;

/** A source of interactions (press, focus, hover). */
public interface InteractionSource {
}
