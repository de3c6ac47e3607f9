package unnamed;

/** A selected range of a list. */
public final class Selection {
}
