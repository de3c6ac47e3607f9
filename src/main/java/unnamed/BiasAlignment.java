package unnamed;

/** An alignment. */
public final class BiasAlignment {
}
