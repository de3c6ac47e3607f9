package unnamed;

/** An alignment. */
public final class um0 {
}
