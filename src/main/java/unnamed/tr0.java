package unnamed;

/** A border: its color and width. */
public final class tr0 {
    public tr0(long color, float width) {
    }
}
