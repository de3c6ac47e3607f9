package unnamed;

/** A source of interactions (press, focus, hover). */
public interface ph7 {
}
